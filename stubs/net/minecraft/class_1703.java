// Stand-in for Minecraft's ScreenHandler (class_1703): a menu of a type, with its slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    public final class_3917<?> type;
    public final int syncId;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.syncId = syncId; }

    protected class_1735 method_7621(class_1735 slot) { slots.add(slot); return slot; }

    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);
}
