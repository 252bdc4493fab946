// Stand-in for Minecraft's Entity (class_1297): type, world, uuid, position, rotation and data.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    private final class_2945 dataTracker = new class_2945();
    public double x, y, z;
    public float yaw, pitch;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public class_2945 method_5841() { return dataTracker; }

    /** Copies the other entity's position and rotation. */
    public void method_5719(class_1297 other) {
        x = other.x; y = other.y; z = other.z; yaw = other.yaw; pitch = other.pitch;
    }

    @Override public String toString() { return type.id() + " " + uuid; }
}
