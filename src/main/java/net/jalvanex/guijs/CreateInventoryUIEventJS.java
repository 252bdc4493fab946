/*
 * Extends the UI-building event with item slots and the placement of the player inventory, which
 * defaults to 8, 84 and is shown unless a script turns it off.
 */
package net.jalvanex.guijs;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.Component.SlotComponent;

public class CreateInventoryUIEventJS extends CreateUIEventJS {
    public List<SlotComponent> slots = new ArrayList<>();
    public int invX = 8;
    public int invY = 84;
    public boolean showPlayerInventory = true;

    /**
     * Sets the flag again, so calling this also re-enables an inventory that was hidden.
     */
    public void showPlayerInventory(int x, int y) {
        this.showPlayerInventory = true;
        this.invX = x;
        this.invY = y;
    }

    public SlotComponent addSlot(int index, int x, int y) {
        SlotComponent s = new SlotComponent(index, x, y);
        this.slots.add(s);
        return s;
    }
}
