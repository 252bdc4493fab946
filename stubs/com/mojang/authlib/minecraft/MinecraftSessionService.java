// Stand-in for Mojang authlib's MinecraftSessionService, a sign-in service that is not rebuilt:
// filling a profile's properties gives the profile as it is.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;

public class MinecraftSessionService {
    public GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) { return profile; }
}
