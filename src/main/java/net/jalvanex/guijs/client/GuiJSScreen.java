/*
 * Builds an on-screen menu from a CreateUIEventJS description: method_25426 turns its buttons,
 * text boxes, checkboxes, scroll-panel entries and labels into widgets, and method_25394 draws
 * backgrounds, images, labels, items, entities, wardrobes, scroll panels and tooltips around the
 * widgets drawn by its super call. The component objects are shared, mutable state: the input
 * handlers change scrollAmount, isDragging, scrollOffset, toggle state and text values in place,
 * and the next draw reads them. Scrolling a panel or dragging its scrollbar calls method_25423 so
 * that widgets are placed again at the new offset. Closing is deferred: method_25419 only sets a
 * flag, and the next method_25393 tick acts on it.
 */
package net.jalvanex.guijs.client;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.jalvanex.guijs.Component.ButtonComponent;
import net.jalvanex.guijs.Component.EntityComponent;
import net.jalvanex.guijs.Component.ImageComponent;
import net.jalvanex.guijs.Component.ItemComponent;
import net.jalvanex.guijs.Component.LabelComponent;
import net.jalvanex.guijs.Component.ScrollComponent;
import net.jalvanex.guijs.Component.TextBoxComponent;
import net.jalvanex.guijs.Component.ToggleComponent;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.jalvanex.guijs.CreateUIEventJS;
import net.minecraft.class_1071;
import net.minecraft.class_1109;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.lwjgl.glfw.GLFW;

public class GuiJSScreen extends class_437 {
    /**
     * Kept by reference, so whatever the caller later changes in this object shows up in the next
     * init, draw or input call.
     */
    private final CreateUIEventJS data;
    /**
     * Set only by markForClosure and never cleared here; method_25393 checks it on every tick.
     */
    private boolean shouldClose = false;
    private static final class_2960 VANILLA_CHECKBOX = new class_2960("minecraft", "textures/gui/checkbox.png");
    private static final class_2960 INVENTORY_LOCATION = new class_2960("minecraft", "textures/gui/container/inventory.png");

    public GuiJSScreen(CreateUIEventJS data) {
        super(class_2561.method_43470("GuiJS_Menu"));
        this.data = data;
    }

    /**
     * Does no teardown itself, so it can be called at any time; the work happens on the next
     * method_25393 tick.
     */
    public void markForClosure() { this.shouldClose = true; }

    @Override
    public void method_25393() {
        super.method_25393();
        if (shouldClose) {
            // The flag is acted on only while field_22787 is non-null; method_1612 on field_1729
            // runs before method_1507(null), the same call method_25432 makes.
            if (this.field_22787 != null) {
                this.field_22787.field_1729.method_1612();
                this.field_22787.method_1507(null);
            }
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Runs before anything is added, so each rebuild triggered by method_25423 after scrolling
        // starts from an empty widget set rather than stacking on the previous pass.
        this.method_37067();
        
        for (ButtonComponent b : data.buttons) {
            // Hidden buttons get no widget; textured ones are drawn by renderButton instead.
            if (!b.isVisible || b.texture != null) continue;
            this.method_37063(class_4185.method_46430(b.label, btn -> { if (b.onClick != null) b.onClick.run(); })
                    .method_46434(b.x, b.y, b.width, b.height).method_46431());
        }
        
        for (TextBoxComponent t : data.textBoxes) {
            // The value is set before the responder is attached, so seeding the initial text does
            // not fire the callback.
            class_342 box = new class_342(this.field_22793, t.x, t.y, t.width, t.height, class_2561.method_43470(""));
            box.method_1852(t.value);
            // t.value is updated at once, while the script responder is handed to
            // class_310.method_1551().execute and so runs later, outside the widget's change
            // event.
            box.method_1863(text -> { 
                t.value = text; 
                if (t.responder != null) {
                    class_310.method_1551().execute(() -> t.responder.accept(text));
                }
            });
            this.method_37063(box);
        }
        
        for (ToggleComponent c : data.checkboxes) {
            // The empty method_48579 override makes the widget invisible; it only catches clicks,
            // and renderCheckbox draws the image.
            this.method_37063(new class_4185(c.x, c.y, c.width, c.height, class_2561.method_43473(), btn -> {
                c.toggle();
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
            }, (supplier) -> class_2561.method_43473()) { @Override public void method_48579(class_332 g, int mx, int my, float pt) {} });
        }

        for (ScrollComponent panel : data.scrollPanels) {
            for (ToggleComponent c : panel.checkboxes) {
                int screenX = panel.x + c.x;
                int screenY = panel.y + c.y - panel.scrollAmount;
                // Only entries that fit wholly inside the panel get a widget. With panel.y 50,
                // height 100, c.y 120, height 20: scrollAmount 40 gives screenY 130 and a bottom
                // of 150, kept; scrollAmount 30 gives 140 and 160, skipped.
                if (screenY >= panel.y && screenY + c.height <= panel.y + panel.height) {
                    // Unlike the top-level checkboxes, this toggle plays no sound.
                    this.method_37063(new class_4185(screenX, screenY, c.width, c.height, class_2561.method_43473(), btn -> {
                        c.toggle();
                    }, supp -> class_2561.method_43473()) {
                        @Override public void method_48579(class_332 g, int mx, int my, float pt) {}
                    });
                }
            }
            for (ButtonComponent b : panel.buttons) {
                int screenX = panel.x + b.x;
                int screenY = panel.y + b.y - panel.scrollAmount;
                if (screenY >= panel.y && screenY + b.height <= panel.y + panel.height) {
                    // Invisible like the checkbox widgets; renderButton draws the button inside
                    // the clipped panel pass.
                    this.method_37063(new class_4185(screenX, screenY, b.width, b.height, b.label, btn -> { if (b.onClick != null) b.onClick.run(); }, supp -> class_2561.method_43473()) {
                        @Override public void method_48579(class_332 g, int mx, int my, float pt) {}
                    });
                }
            }
        }

        for (LabelComponent l : data.labels) {
            int width = this.field_22793.method_27525(l.label);
            int height = this.field_22793.field_2000;
            // Sized to the text width and font height, so the click area matches the drawn label.
            this.method_37063(new class_4185(l.x, l.y, width, height, class_2561.method_43473(), btn -> {
                l.click(); 
            }, supp -> class_2561.method_43473()) {
                // The draw override doubles as a hover probe: each frame it writes l.isHovered,
                // which the label loop in method_25394 reads; that loop runs before the super
                // call, so the bold state follows the previous frame.
                @Override public void method_48579(class_332 g, int mx, int my, float pt) {
                    if(l.canHover) l.isHovered = this.method_49606();
                    else l.isHovered = false;
                }
            });
        }
    }

    @Override
    public boolean method_25421() { return data != null && data.shouldPause; }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (data.drawBackground) this.method_25420(graphics);
        
        // A width or height of zero or less falls back to the full screen size from field_22789
        // and field_22790.
        int drawW = data.bgW <= 0 ? this.field_22789 : data.bgW;
        int drawH = data.bgH <= 0 ? this.field_22790 : data.bgH;

        if (data.customBackground != null) {
            // Passing drawW and drawH as both region and texture size maps the full texture onto
            // the drawn area.
            graphics.method_25290(data.customBackground, data.bgX, data.bgY, 0.0F, 0.0F, drawW, drawH, drawW, drawH);
        }
        
        // Images and labels are drawn before the super call, so widgets appear over them;
        // everything after the super call is drawn on top of the widgets.
        for (ImageComponent img : data.images) {
            if (!img.isVisible) continue;
            graphics.method_25290(img.texture, img.x, img.y, img.u, img.v, img.width, img.height, img.uWidth, img.vHeight);
        }

        // Hovered labels are drawn bold
        for (LabelComponent l : data.labels) {
            if (!l.isVisible) continue;
            class_2561 drawText = l.label;
            if (l.isHovered) {
                drawText = class_2561.method_43473().method_10852(l.label).method_27694(style -> style.method_10982(true));
            }
            graphics.method_51439(this.field_22793, drawText, l.x, l.y, 0xFFFFFF, false);
        }

        super.method_25394(graphics, mouseX, mouseY, partialTick);

        for (ButtonComponent b : data.buttons) {
            if (b.isVisible && b.texture != null) renderButton(graphics, mouseX, mouseY, b, b.x, b.y);
        }

        for (ToggleComponent c : data.checkboxes) {
            if (!c.isVisible) continue;
            renderCheckbox(graphics, c, c.x, c.y);
        }

        for (ItemComponent i : data.itemDisplays) {
            if (!i.isVisible) continue;
            if (i.drawSlot) {
                // Offset by one pixel up and left so the 18 by 18 region surrounds the item drawn
                // at i.x, i.y.
                graphics.method_25302(INVENTORY_LOCATION, i.x - 1, i.y - 1, 7, 7, 18, 18);
            }
            // The translate comes before the scale, so scaling grows the item right and down from
            // its own corner; scale 2 doubles it while its top-left stays at i.x, i.y.
            graphics.method_51448().method_22903();
            graphics.method_51448().method_46416(i.x, i.y, 0);
            graphics.method_51448().method_22905(i.scale, i.scale, 1.0f);
            graphics.method_51445(i.itemStack, 0, 0);
            graphics.method_51448().method_22909();
        }

        for (EntityComponent e : data.entities) {
            if (!e.isVisible) continue;
            if (e.entity != null) {
                renderEntityPreview(graphics, mouseX, mouseY, e);
            }
        }
        
        for (WardrobeComponent w : data.wardrobes) {
            renderWardrobe(graphics, mouseX, mouseY, w);
        }

        for (ScrollComponent panel : data.scrollPanels) {
            // Clipped to the panel rectangle; the finally block removes the clip even if drawing
            // throws.
            graphics.method_44379(panel.x, panel.y, panel.x + panel.width, panel.y + panel.height);
            try {
                graphics.method_51448().method_22903();
                // Content is drawn in unscrolled panel coordinates and shifted up by scrollAmount
                // as a whole.
                graphics.method_51448().method_46416(0, -panel.scrollAmount, 0);
                
                for (LabelComponent l : panel.labels) {
                    int rx = panel.x + l.x;
                    int ry = panel.y + l.y;
                    class_2561 drawText = l.isHovered ? 
                        class_2561.method_43473().method_10852(l.label).method_27694(s -> s.method_10982(true)) : l.label;
                    graphics.method_51439(this.field_22793, drawText, rx, ry, 0xFFFFFF, false);
                }
                
                for (ToggleComponent c : panel.checkboxes) {
                    if (!c.isVisible) continue;
                    renderCheckbox(graphics, c, panel.x + c.x, panel.y + c.y);
                }

                for (ButtonComponent b : panel.buttons) {
                    if (!b.isVisible) continue;
                    // mouseY is raised by scrollAmount to match the shifted space: a button at 200
                    // with scroll 40 shows at 160, and a cursor at 165 is tested as 205, inside
                    // the button.
                    renderButton(graphics, mouseX, mouseY + panel.scrollAmount, b, panel.x + b.x, panel.y + b.y);
                }
                
                graphics.method_51448().method_22909();
            } finally {
                graphics.method_44380();
            }
            // Drawn after the clip and the shift are removed, so the scrollbar stays fixed at the
            // panel's right edge.
            renderScrollbar(graphics, panel);
        }
        
        // Tooltips come last so they cover every other element.
        renderAllTooltips(graphics, mouseX, mouseY);
    }

    private void renderCheckbox(class_332 g, ToggleComponent c, int x, int y) {
        // The selected state reads the image 20 pixels lower in the same 64 by 64 texture.
        float vOffset = c.selected ? 20.0F : 0.0F;
        g.method_25290(VANILLA_CHECKBOX, x, y, 0.0F, vOffset, 20, 20, 64, 64);
    }

    private void renderButton(class_332 graphics, int mouseX, int mouseY, ButtonComponent b, int x, int y) {
        class_2960 WIDGETS = new class_2960("minecraft", "textures/gui/widgets.png");
        // Both edges count as inside, so the hover area is one pixel larger than the button in
        // each direction.
        boolean hovered = mouseX >= x && mouseX <= x + b.width && mouseY >= y && mouseY <= y + b.height;
        // Reads the live state of the left mouse button rather than a click event.
        boolean pressed = hovered && GLFW.glfwGetMouseButton(class_310.method_1551().method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
        
        // Texture row: 1 = normal, 2 = hovered; pressed uses the normal row
        int textureRow = hovered ? 2 : 1;
        if (pressed) textureRow = 1;

        // The left half comes from the start of the texture row and the right half ends at u 200,
        // so both edges show at any width up to 200. Row v is 46 + textureRow * 20, which is 66 for
        // normal and 86 for hovered.
        // A button's own texture is drawn over its whole size in place of the vanilla one.
        if (b.texture != null) {
            graphics.method_25290(b.texture, x, y, 0.0F, 0.0F, b.width, b.height, b.width, b.height);
        } else {
            // An odd width loses a pixel: width 41 gives two halves of 20, drawn 40 wide. Width
            // 100 takes u 0 to 50 and u 150 to 200.
            graphics.method_25302(WIDGETS, x, y, 0, 46 + textureRow * 20, b.width / 2, b.height);
            graphics.method_25302(WIDGETS, x + b.width / 2, y, 200 - b.width / 2, 46 + textureRow * 20, b.width / 2, b.height);
        }
        
        // Centers text 8 pixels tall: a height of 20 gives y + 6, and y + 7 while pressed.
        int textY = y + (b.height - 8) / 2;
        if (pressed) textY += 1;
        
        // The x passed is the button's middle, so the label is centered horizontally.
        graphics.method_27534(this.field_22793, b.label, x + b.width / 2, textY, 0xFFFFFF);
    }

    private void renderWardrobe(class_332 graphics, int mouseX, int mouseY, WardrobeComponent w) {
        int centerX = w.x + (w.width / 2);
        int centerY = w.y + (w.height / 2);
        
        int count = w.entities.size();
        // Returns before the clip is set, so an empty wardrobe leaves no clip open.
        if (count == 0) return;

        int spacing = 80; 
        int totalWidth = count * spacing;
        
        graphics.method_44379(w.x, w.y, w.x + w.width, w.y + w.height);

        // Dark band 60 pixels tall across the wardrobe's vertical middle.
        graphics.method_25294(w.x, centerY - 30, w.x + w.width, centerY + 30, 0x88000000);

        for (int i = 0; i < count; i++) {
            class_1309 entity = w.entities.get(i);
            double loopedX = (i * spacing) - w.scrollOffset;
            // Wrap the position so the carousel loops around the center
            loopedX = ((loopedX % totalWidth) + totalWidth) % totalWidth;
            if (loopedX > totalWidth / 2.0) {
                loopedX -= totalWidth;
            }
            int entityX = centerX + (int) loopedX;
            
            // Entities more than 100 pixels beyond either side are skipped; only class_1657
            // instances are drawn.
            if (entityX >= w.x - 100 && entityX <= w.x + w.width + 100) {
                if (entity instanceof class_1657 player) {
                    GameProfile profile = player.method_7334();
                    class_1071 skinManager = class_310.method_1551().method_1582();
                    class_2960 skin = skinManager.method_44705(profile);

                    float distanceToCenter = Math.abs(entityX - centerX);
                    // Smoothstep on the distance from center: 40 pixels gives t 0.5, smoothT 0.5,
                    // size 42 and alpha 80; at 80 or more, t is 0, size 32 and no frame.
                    float t = Math.max(0, 1.0f - (distanceToCenter / spacing));
                    float smoothT = t * t * (3.0f - 2.0f * t);
                    
                    int size = (int)(32 + 20 * smoothT); 
                    int halfSize = size / 2;
                    int alpha = (int)(160 * smoothT);
                    
                    if (alpha > 10) {
                        // The alpha goes into the top byte over a white color, so the frame fades
                        // out as the entity leaves the center.
                        graphics.method_25294(entityX - halfSize - 1, centerY - halfSize - 1, entityX + halfSize + 1, centerY + halfSize + 1, (alpha << 24) | 0xFFFFFF);
                    }

                    graphics.method_25293(skin, entityX - halfSize, centerY - halfSize, size, size, 8.0f, 8.0f, 8, 8, 64, 64);
                    graphics.method_25293(skin, entityX - halfSize, centerY - halfSize, size, size, 40.0f, 8.0f, 8, 8, 64, 64);
                    
                    String name = profile.getName();
                    int nameWidth = class_310.method_1551().field_1772.method_1727(name);
                    // The name is white only when t is above 0.8, within 16 pixels of the center.
                    graphics.method_51433(class_310.method_1551().field_1772, name, entityX - nameWidth/2, centerY + halfSize + 10, t > 0.8 ? 0xFFFFFF : 0xAAAAAA, false);
                }
            }
        }
        graphics.method_44380();
    }

    private void renderEntityPreview(class_332 graphics, int mouseX, int mouseY, EntityComponent e) {
        // The look offsets are measured from a point scale * 1.5 above the entity's base, so the
        // model turns toward the cursor.
        float lookX = e.x - mouseX;
        float lookY = e.y - (e.scale * 1.5f) - mouseY;
        
        if (e.drawBackground) {
            // With no set size, scale 50 gives a 60 by 80 box, drawn from e.y - 80 to 5 pixels
            // below e.y.
            int w = e.bgWidth > 0 ? e.bgWidth : (int)(e.scale * 1.2);
            int h = e.bgHeight > 0 ? e.bgHeight : (int)(e.scale * 1.6);
            if (e.bgTexture != null) {
                // The texture height adds 5 so it reaches as far below the feet as the plain box
                // does.
                graphics.method_25290(e.bgTexture, e.x - w/2, e.y - h, 0.0F, 0.0F, w, h + 5, w, h + 5);
            } else {
                graphics.method_25294(e.x - w/2, e.y - h, e.x + w/2, e.y + 5, 0xFF101010);
                // The inner fill is 1 pixel smaller on each side, leaving a dark border.
                graphics.method_25294(e.x - w/2 + 1, e.y - h + 1, e.x + w/2 - 1, e.y + 4, 0xFF373737);
            }
        }

        class_490.method_2486(graphics, e.x, e.y, e.scale, lookX, lookY, e.entity);
    }
    
    private void renderScrollbar(class_332 graphics, ScrollComponent panel) {
        int trackX = panel.x + panel.width - 6;
        int contentHeight = panel.getContentHeight();
        // The track shows only when content overflows, which also keeps maxScroll above zero for
        // the division below.
        if (contentHeight > panel.height) {
            graphics.method_25294(trackX, panel.y, trackX + 4, panel.y + panel.height, 0x44000000);
            // The thumb is sized by the visible share, at least 10. Height 100 with content 400
            // gives 25; maxScroll 300, and scroll 150 puts the thumb at panel.y + 37.
            int thumbHeight = Math.max(10, (int)((double)panel.height / contentHeight * panel.height));
            int maxScroll = contentHeight - panel.height;
            int thumbY = panel.y + (int)((double)panel.scrollAmount / maxScroll * (panel.height - thumbHeight));
            int thumbColor = panel.isDragging ? 0xFFAAAAAA : 0xFF888888;
            graphics.method_25294(trackX, thumbY, trackX + 4, thumbY + thumbHeight, thumbColor);
        }
    }

    /**
     * A null or empty list draws nothing; both edges count as inside, and the tooltip is placed at
     * the cursor.
     */
    private void renderTooltipIfHovered(class_332 g, List<class_2561> lines, int mx, int my, int x, int y, int w, int h) {
        if (lines != null && !lines.isEmpty()) {
            if (mx >= x && mx <= x + w && my >= y && my <= y + h) {
                g.method_51434(this.field_22793, lines, mx, my);
            }
        }
    }

    private void renderAllTooltips(class_332 graphics, int mouseX, int mouseY) {
        for (ScrollComponent panel : data.scrollPanels) {
            // Panel entries are tested only while the cursor is inside the panel; their rectangles
            // subtract scrollAmount to match the drawn positions.
            if (mouseX < panel.x || mouseX > panel.x + panel.width || mouseY < panel.y || mouseY > panel.y + panel.height) continue;
            
            for (ButtonComponent b : panel.buttons) {
                renderTooltipIfHovered(graphics, b.tooltips, mouseX, mouseY, panel.x + b.x, panel.y + b.y - panel.scrollAmount, b.width, b.height);
            }
            for (ToggleComponent c : panel.checkboxes) {
                // Checkbox tooltips use a fixed 20 by 20 area, not the component's own width and
                // height.
                renderTooltipIfHovered(graphics, c.tooltips, mouseX, mouseY, panel.x + c.x, panel.y + c.y - panel.scrollAmount, 20, 20);
            }
            for (LabelComponent l : panel.labels) {
                renderTooltipIfHovered(graphics, l.tooltips, mouseX, mouseY, panel.x + l.x, panel.y + l.y - panel.scrollAmount, this.field_22793.method_27525(l.label), this.field_22793.field_2000);
            }
        }

        // Top-level entries are tested even when a panel entry matched, so overlapping areas can
        // draw more than one tooltip.
        for (ButtonComponent b : data.buttons) renderTooltipIfHovered(graphics, b.tooltips, mouseX, mouseY, b.x, b.y, b.width, b.height);
        for (ToggleComponent c : data.checkboxes) renderTooltipIfHovered(graphics, c.tooltips, mouseX, mouseY, c.x, c.y, 20, 20);
        for (LabelComponent l : data.labels) renderTooltipIfHovered(graphics, l.tooltips, mouseX, mouseY, l.x, l.y, this.field_22793.method_27525(l.label), this.field_22793.field_2000);
    }

    @Override
    public void method_25432() {
        // Each link is null-checked before method_1612 runs, then the super call runs.
        if (this.field_22787 != null && this.field_22787.field_1729 != null) this.field_22787.field_1729.method_1612();
        super.method_25432();
    }

    @Override
    public void method_25419() { markForClosure(); }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double delta) {
        for (ScrollComponent panel : data.scrollPanels) {
            // The first panel under the cursor takes the scroll and ends the handler.
            if (mouseX >= panel.x && mouseX <= panel.x + panel.width && mouseY >= panel.y && mouseY <= panel.y + panel.height) {
                int maxScroll = Math.max(0, panel.getContentHeight() - panel.height);
                // One unit of delta moves 10 pixels; positive delta lowers scrollAmount. The int
                // cast drops fractions, so 0.5 moves 5, and the result is clamped between 0 and
                // maxScroll.
                panel.scrollAmount = Math.max(0, Math.min(maxScroll, panel.scrollAmount - (int)(delta * 10)));
                // Rebuild widgets so their positions follow the new scroll offset
                this.method_25423(class_310.method_1551(), this.field_22789, this.field_22790);
                return true;
            }
        }
        
        for (WardrobeComponent w : data.wardrobes) {
            if (mouseX >= w.x && mouseX <= w.x + w.width && mouseY >= w.y && mouseY <= w.y + w.height) {
                // Each unit of delta moves the carousel 20 pixels.
                w.scrollOffset -= delta * 20.0;
                int totalWidth = w.entities.size() * 80;
                // A single add or subtract brings the offset back into 0 up to totalWidth, which
                // holds while one step is under totalWidth; with no entities the offset is left as
                // is.
                if (totalWidth > 0) {
                    if (w.scrollOffset >= totalWidth) w.scrollOffset -= totalWidth;
                    else if (w.scrollOffset < 0) w.scrollOffset += totalWidth;
                }
                return true;
            }
        }

        return super.method_25401(mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Left-button hits are tested in order: top-level buttons, scrollbar tracks, top-level
        // checkboxes, then panel checkboxes; the first hit returns true before super.method_25402
        // is called.
        if (button == 0) {
            for (ButtonComponent b : data.buttons) {
                if (!b.isVisible) continue;
                if (mouseX >= b.x && mouseX <= b.x + b.width && mouseY >= b.y && mouseY <= b.y + b.height) {
                    if (b.onClick != null) b.onClick.run();
                    playClickSound(); 
                    return true;
                }
            }

            for (ScrollComponent panel : data.scrollPanels) {
                int trackX = panel.x + panel.width - 6;
                // The hit zone spans 6 pixels from trackX, wider than the 4-pixel track that is
                // drawn.
                if (mouseX >= trackX && mouseX <= trackX + 6 && mouseY >= panel.y && mouseY <= panel.y + panel.height) {
                    panel.isDragging = true;
                    return true;
                }
            }
            
            for (ToggleComponent c : data.checkboxes) {
                // The hit area is a fixed 20 by 20 from the checkbox corner.
                if (mouseX >= c.x && mouseX <= c.x + 20 && mouseY >= c.y && mouseY <= c.y + 20) {
                    c.toggle();
                    playClickSound(); 
                    return true;
                }
            }
            
            for (ScrollComponent panel : data.scrollPanels) {
                // Panel buttons are not tested here and go on to the super call.
                if (mouseX >= panel.x && mouseX <= panel.x + panel.width && mouseY >= panel.y && mouseY <= panel.y + panel.height) {
                    for (ToggleComponent c : panel.checkboxes) {
                        int rx = panel.x + c.x;
                        int ry = panel.y + c.y - panel.scrollAmount;
                        if (mouseX >= rx && mouseX <= rx + 20 && mouseY >= ry && mouseY <= ry + 20) {
                            c.toggle();
                            playClickSound();
                            return true;
                        }
                    }
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    private void playClickSound() {
        // Same sound as the top-level checkbox widgets.
        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Any button release ends dragging on every panel.
        for (ScrollComponent panel : data.scrollPanels) panel.isDragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        for (ScrollComponent panel : data.scrollPanels) {
            if (panel.isDragging) {
                int contentHeight = panel.getContentHeight();
                int maxScroll = Math.max(0, contentHeight - panel.height);
                // The cursor's share of the panel height picks the same share of the content:
                // height 100 and content 400 with the cursor 25 below panel.y gives 100, while 90
                // below gives 360, clamped to 300.
                double relativeY = (mouseY - panel.y) / panel.height;
                panel.scrollAmount = (int)(relativeY * contentHeight);
                if (panel.scrollAmount < 0) panel.scrollAmount = 0;
                if (panel.scrollAmount > maxScroll) panel.scrollAmount = maxScroll;
                // Rebuild widgets so their positions follow the new scroll offset
                this.method_25423(class_310.method_1551(), this.field_22789, this.field_22790);
            }
        }
    }

    /**
     * Passes each box's current value back through its own setValue.
     */
    public void refreshTextBoxes() {
        for (TextBoxComponent t : data.textBoxes) {
            t.setValue(t.value);
        }
    }
}
