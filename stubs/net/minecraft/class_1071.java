// Stand-in for Minecraft's PlayerSkinProvider (class_1071): every profile has one texture, its
// SKIN, whose id comes from its uuid and is handed to the callback.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

public class class_1071 {
    public void method_4652(GameProfile profile, class_1072 callback, boolean requireSecure) {
        method_4654(profile).forEach((type, texture) -> callback.onSkinTextureAvailable(type, method_44705(profile), texture));
    }

    /** The profile's textures by type. */
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> method_4654(GameProfile profile) {
        return Map.of(MinecraftProfileTexture.Type.SKIN, new MinecraftProfileTexture());
    }

    public class_2960 method_44705(GameProfile profile) {
        return new class_2960("skins/" + profile.getId().toString().replace("-", ""));
    }

    public interface class_1072 {
        void onSkinTextureAvailable(MinecraftProfileTexture.Type type, class_2960 id, MinecraftProfileTexture texture);
    }
}
