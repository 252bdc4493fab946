package net.jalvanex.guijs;

import net.jalvanex.guijs.Component.SlotComponent;
import net.jalvanex.guijs.registries.MenuRegistry;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * The menu of an inventory GUI: the event's slots over the player's inventory, then, while
 * showPlayerInventory is on, the 27 inventory slots and the hotbar 58 px below them.
 */
public class GuiJSMenu extends class_1703 {
    public final CreateInventoryUIEventJS event;

    public GuiJSMenu(int windowId, class_1661 inv, CreateInventoryUIEventJS event) {
        super(MenuRegistry.GUIJS_MENU.get(), windowId);
        this.event = event;

        for (SlotComponent s : event.slots) this.method_7621(new class_1735(inv, s.index, s.x, s.y));

        if (event.showPlayerInventory) {
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 9; col++) {
                    this.method_7621(new class_1735(inv, 9 + row * 9 + col, event.invX + col * 18, event.invY + row * 18));
                }
            }
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(inv, col, event.invX + col * 18, event.invY + 58));
            }
        }
    }

    /** Shift-clicking moves nothing. */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
