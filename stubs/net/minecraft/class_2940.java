// Stand-in for Minecraft's TrackedData (class_2940): a data key with its id and handler.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {}
