/*
 * Describes an entity shown at a position and scale, with an optional background box and texture.
 * The entity is only built from entityId in the client environment; elsewhere the constructor
 * leaves entity null.
 */
package net.jalvanex.guijs.Component;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import net.jalvanex.guijs.ClientMethods;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class EntityComponent {
    public class_1309 entity;
    public int x, y, scale;
    public boolean drawBackground = false;
    public int bgWidth = 0, bgHeight = 0;
    public class_2960 bgTexture = null;
    public boolean isVisible = true;

    public EntityComponent(String entityId, int x, int y, int scale) {
        this.x = x; this.y = y; this.scale = scale;

        // Outside the client environment the entityId argument is not used at all.
        if (Platform.getEnvironment() == Env.CLIENT) {
            ClientMethods.setupEntityComponent(this, entityId);
        }
    }

    /**
     * Turning the background on also sets its size; nothing in this class turns it back off.
     */
    public EntityComponent showBackground(int width, int height) {
        this.drawBackground = true; this.bgWidth = width; this.bgHeight = height; return this;
    }

    public EntityComponent backgroundTexture(String path) {
        this.bgTexture = new class_2960(path); return this;
    }

    public EntityComponent setVisible(boolean visible) { this.isVisible = visible; return this; }
}
