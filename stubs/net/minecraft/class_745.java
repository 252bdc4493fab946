// Stand-in for Minecraft's OtherClientPlayerEntity (class_745): another player the client shows.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_745 extends class_1657 {
    public class_745(class_638 world, GameProfile profile) { super(world, profile); }
}
