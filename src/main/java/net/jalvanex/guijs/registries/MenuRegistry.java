/*
 * Registers one entry, guijs_menu, in a register under the guijs namespace. Its factory builds a
 * GuiJSMenu from a window id and inventory, using whatever event GuiJS currently holds, cast to
 * CreateInventoryUIEventJS.
 */
package net.jalvanex.guijs.registries;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.jalvanex.guijs.CreateInventoryUIEventJS;
import net.jalvanex.guijs.GuiJS;
import net.jalvanex.guijs.GuiJSMenu;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public class MenuRegistry {
  public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create("guijs", class_7924.field_41207);

  public static final RegistrySupplier<class_3917<GuiJSMenu>> GUIJS_MENU = MENUS.register("guijs_menu",
      () -> new class_3917<>((windowId, inv) -> {
        // Fall back to a placeholder event when no script event is active
        var event = (CreateInventoryUIEventJS) GuiJS.getCurrentEvent();
        if (event == null) {
          event = new CreateInventoryUIEventJS();
          // Only the title is set on the fallback event; its other fields keep whatever its
          // no-argument constructor gives them.
          event.title = "Loading...";
        }
        return new GuiJSMenu(windowId, inv, event);
      }, class_7701.field_40183));
}
