/*
 * A carousel of entities paired by index with a list of usernames. scrollOffset divided by spacing
 * picks the focused entry. The username list is updated here, while entities are created and
 * reskinned only in the client environment.
 */
package net.jalvanex.guijs.Component;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import java.util.ArrayList;
import java.util.List;

import net.jalvanex.guijs.ClientMethods;
import net.minecraft.class_1309;

public class WardrobeComponent {
    public List<class_1309> entities = new ArrayList<>();
    public List<String> savedUsernames = new ArrayList<>();

    public int x, y, width, height;
    public float scrollOffset = 0;
    public int spacing = 80;
    public boolean isVisible = true;
    public boolean isLoading = false;

    public WardrobeComponent(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void addDisplay(String username) {
        this.savedUsernames.add(username);

        if (Platform.getEnvironment() == Env.CLIENT) {
            ClientMethods.initWardrobeDisplay(this, username);
        }
    }

    /**
     * An in-range index overwrites, an index equal to the size appends, and any other index leaves
     * the list alone but is still passed to the client handler.
     */
    public void updateSkinAtIndex(String username, int index) {
        if (index >= 0 && index < savedUsernames.size()) {
            savedUsernames.set(index, username);
        } else if (index == savedUsernames.size()) {
            savedUsernames.add(username);
        }

        if (Platform.getEnvironment() == Env.CLIENT) {
            ClientMethods.handleSkinUpdate(this, username, index);
        }
    }

    /**
     * Rounds the offset to the nearest slot and clamps it to the entity list. E.g. offset 130 with
     * spacing 80 gives round(1.625) = 2, which becomes 1 when there are two entities.
     */
    public int getFocusedIndex() {
        if (entities.isEmpty()) return 0;
        int index = Math.round(scrollOffset / spacing);
        return Math.max(0, Math.min(index, entities.size() - 1));
    }

    /**
     * The index comes from the entity list but is checked against the username list, so an
     * out-of-range index gives an empty string.
     */
    public String getFocusedUsername() {
        int index = getFocusedIndex();
        if (index >= 0 && index < savedUsernames.size()) {
            return savedUsernames.get(index);
        }
        return "";
    }

    public void updateFocusedSkin(String username) {
        int index = getFocusedIndex();
        updateSkinAtIndex(username, index);
    }

}
