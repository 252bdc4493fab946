/*
 * Holds one GUI's layout as KubeJS scripts build it. Each builder method creates a component,
 * appends it to the list for its kind and returns it for chaining. Screens read the public lists
 * and flags. Checkbox values outlive a single event through a static map keyed by label text.
 * Calling id registers the event with GuiJS under that key.
 */
package net.jalvanex.guijs;

import dev.latvian.mods.kubejs.event.EventJS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jalvanex.guijs.Component.ButtonComponent;
import net.jalvanex.guijs.Component.EntityComponent;
import net.jalvanex.guijs.Component.ImageComponent;
import net.jalvanex.guijs.Component.ItemComponent;
import net.jalvanex.guijs.Component.LabelComponent;
import net.jalvanex.guijs.Component.ScrollComponent;
import net.jalvanex.guijs.Component.TextBoxComponent;
import net.jalvanex.guijs.Component.ToggleComponent;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class CreateUIEventJS extends EventJS {
    public String title = "Custom GUI";
    public final List<ButtonComponent> buttons = new ArrayList<>();
    public final List<LabelComponent> labels = new ArrayList<>();
    public final List<TextBoxComponent> textBoxes = new ArrayList<>();
    public final List<ToggleComponent> checkboxes = new ArrayList<>();
    public final List<EntityComponent> entities = new ArrayList<>();
    public final List<ScrollComponent> scrollPanels = new ArrayList<>();
    public final List<ImageComponent> images = new ArrayList<>();
    public final List<ItemComponent> itemDisplays = new ArrayList<>();
    public final List<WardrobeComponent> wardrobes = new ArrayList<>();
    public boolean drawBackground = true;
    public boolean shouldPause = false;
    /**
     * Static, so the values are shared by every event and GUI; two checkboxes with the same label
     * read and write the same entry.
     */
    private static final Map<String, Boolean> CHECKBOX_STATES = new HashMap<>();
    public class_2960 customBackground = null;
    public int bgX = 0, bgY = 0, bgW = 0, bgH = 0;
    public String id;
    public class_1657 player;

    /**
     * The path is parsed into a resource location at once, so a malformed path fails here, not
     * when the screen draws.
     */
    public void setBackground(String path, int x, int y, int w, int h) {
        this.customBackground = new class_2960(path);
        this.bgX = x; this.bgY = y;
        this.bgW = w; this.bgH = h;
    }

    public void setBackground(String path) {
        // Zero offsets and size are passed for the background.
        setBackground(path, 0, 0, 0, 0);
    }

    /**
     * A label never saved reads as false.
     */
    public static boolean getSavedState(String label) {
        return CHECKBOX_STATES.getOrDefault(label, false);
    }

    public static void saveState(String label, boolean value) {
        CHECKBOX_STATES.put(label, value);
    }

    public void pauseGame(boolean pause) { this.shouldPause = pause; }
    public void background(boolean draw) { this.drawBackground = draw; }

    public ButtonComponent button(String label, int x, int y, int w, int h) {
        ButtonComponent b = new ButtonComponent(label, x, y, w, h);
        buttons.add(b);
        return b;
    }

    public TextBoxComponent textBox(int x, int y, int w, int h) {
        TextBoxComponent t = new TextBoxComponent(x, y, w, h);
        textBoxes.add(t);
        return t;
    }

    public ToggleComponent addCheckbox(String label, int x, int y) {
        boolean initialState = CreateUIEventJS.getSavedState(label);
        // Checkboxes are fixed at 20 by 20 and start from the last value saved for their label.
        ToggleComponent c = new ToggleComponent(label, x, y, 20, 20, initialState);
        // Each toggle writes back to the shared map, which is how the state survives reopening the
        // GUI.
        c.setInternalListener(val -> CreateUIEventJS.saveState(label, val));
        this.checkboxes.add(c);
        return c;
    }

    public EntityComponent entity(String type, int x, int y, int scale) {
        EntityComponent e = new EntityComponent(type, x, y, scale);
        entities.add(e);
        return e;
    }

    public ScrollComponent scrollPanel(int x, int y, int w, int h) {
        ScrollComponent panel = new ScrollComponent(x, y, w, h);
        scrollPanels.add(panel);
        return panel;
    }

    public ItemComponent addItem(String itemID, int x, int y, float scale) {
        ItemComponent i = new ItemComponent(itemID, x, y, scale);
        this.itemDisplays.add(i);
        return i;
    }

    public LabelComponent label(String text, int x, int y, int color) {
        // The color is masked to its low 24 bits before formatting, so 0x80FF8800 gives "#FF8800"
        // and any alpha byte is dropped.
        LabelComponent l = new LabelComponent(text, x, y).setLabel(text, String.format("#%06X", color & 0xFFFFFF));
        labels.add(l);
        return l;
    }

    public LabelComponent label(String text, int x, int y) {
        // With no color given, the label uses white, 0xFFFFFF.
        return label(text, x, y, 0xFFFFFF);
    }

    public class_2561 getTitleComponent() {
        return class_2561.method_43470(title);
    }

    /**
     * Registration uses put, so reusing an id replaces the older event, and calling id twice
     * leaves this event under both keys.
     */
    public CreateUIEventJS id(String id) {
        this.id = id;
        GuiJS.registerGUI(id, this);
        return this;
    }

    public CreateUIEventJS setTitle(String title) {
        this.title = title;
        return this;
    }

    public class_1937 getLevel() {
        // Returns null until a player has been set on the event.
        return this.player != null ? this.player.method_37908() : null;
    }

    /**
     * Only labels are removed; every other component list is kept.
     */
    public void clear() {
        this.labels.clear();
    }

    public ImageComponent image(String path, int x, int y, int w, int h) {
        ImageComponent img = new ImageComponent(path, x, y, w, h);
        images.add(img);
        return img;
    }

    public WardrobeComponent addWardrobe(int x, int y, int width, int height) {
        WardrobeComponent w = new WardrobeComponent(x, y, width, height);
        this.wardrobes.add(w);
        return w;
    }


    /**
     * Resets seven lists and the custom background; itemDisplays, wardrobes, title and flags keep
     * their values.
     */
    public void clearAll() {
        this.buttons.clear();
        this.labels.clear();
        this.textBoxes.clear();
        this.checkboxes.clear();
        this.entities.clear();
        this.scrollPanels.clear();
        this.images.clear();
        this.customBackground = null;
    }
}
