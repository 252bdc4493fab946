// Stand-in for Mojang authlib's MinecraftProfileTexture: the kinds of profile texture.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type { SKIN, CAPE, ELYTRA }
}
