// Stand-in for Architectury's Platform: the side the game was started as, which the host sets
// (a client unless it says otherwise).
package dev.architectury.platform;

import dev.architectury.utils.Env;

public final class Platform {
    private static Env environment = Env.CLIENT;

    public static Env getEnvironment() { return environment; }

    public static void setEnvironment(Env env) { environment = env; }
}
