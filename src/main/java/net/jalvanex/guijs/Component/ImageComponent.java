/*
 * Describes a textured image at a position and size. The texture region (u, v, uWidth, vHeight)
 * starts at the top-left corner and spans the same width and height as the drawn box.
 */
package net.jalvanex.guijs.Component;

import net.minecraft.class_2960;

public class ImageComponent {
    public class_2960 texture;
    public int x, y, width, height;
    public int u, v, uWidth, vHeight;
    public boolean isVisible = true;

    public ImageComponent(String path, int x, int y, int w, int h) {
        this.texture = new class_2960(path);
        this.x = x; this.y = y; this.width = w; this.height = h;
        this.u = 0; this.v = 0; this.uWidth = w; this.vHeight = h;
    }

    public ImageComponent setVisible(boolean visible) { this.isVisible = visible; return this; }
}
