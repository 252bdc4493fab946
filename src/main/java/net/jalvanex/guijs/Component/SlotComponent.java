package net.jalvanex.guijs.Component;

/**
 * An inventory slot of an inventory GUI: the player inventory index it shows, at x, y.
 */
public class SlotComponent {
    public int index, x, y;

    public SlotComponent(int index, int x, int y) {
        this.index = index; this.x = x; this.y = y;
    }
}
