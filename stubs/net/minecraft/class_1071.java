// Stand-in for Minecraft's PlayerSkinProvider (class_1071): a profile's skin texture id, from its
// uuid, handed to the callback as the SKIN texture.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class class_1071 {
    public void method_4652(GameProfile profile, class_1072 callback, boolean requireSecure) {
        callback.onSkinTextureAvailable(MinecraftProfileTexture.Type.SKIN, method_44705(profile), null);
    }

    public class_2960 method_44705(GameProfile profile) {
        return new class_2960("skins/" + profile.getId().toString().replace("-", ""));
    }

    public interface class_1072 {
        void onSkinTextureAvailable(MinecraftProfileTexture.Type type, class_2960 id, MinecraftProfileTexture texture);
    }
}
