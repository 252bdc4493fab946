package architectury_inject_guijs_common_bce21b0147a74cd3bf751df7fb015e19_0ead82b555194946c057c84cdf60bc3a9c1bc132e3f0978f2140171ffd83757aguijscommon10devjar;

public final class PlatformMethods {

    /**
     * Get current target platform.
     *
     * @return the target platform
     */
    public static String getCurrentTarget() {
        // This build always reports the fabric target, wherever it runs.
        return "fabric";
    }


}
