/*
 * Describes an item drawn at a position and scale, inside a slot unless noSlot is called. The
 * constructor turns the item id into a class_2960, looks it up and wraps the result in a stack.
 */
package net.jalvanex.guijs.Component;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ItemComponent {
    public class_1799 itemStack;
    public int x;
    public int y;
    /**
     * Scale is a float here, unlike the int scale of EntityComponent.
     */
    public float scale;
    public boolean isVisible = true;
    public boolean drawSlot = true;

    public ItemComponent(String itemID, int x, int y, float scale) {
        class_2960 id = new class_2960(itemID);
        this.itemStack = new class_1799(class_7923.field_41178.method_10223(id));

        // Unknown ids resolve to an empty stack; show a fallback item instead
        if (this.itemStack.method_7960()) this.itemStack = new class_1799(class_1802.field_8077);

        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    public ItemComponent setVisible(boolean visible) {
        this.isVisible = visible;
        return this;
    }

    /**
     * Nothing in this class turns the slot back on once it is removed.
     */
    public ItemComponent noSlot() {
        this.drawSlot = false;
        return this;
    }
}
