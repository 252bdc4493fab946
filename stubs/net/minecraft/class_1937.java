// Stand-in for Minecraft's World (class_1937): the level entities live in.
package net.minecraft;

public abstract class class_1937 {}
