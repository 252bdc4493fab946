// Stand-in for Minecraft's Registries (class_7923): the item registry, with air as its default and
// a handful of vanilla items.
package net.minecraft;

import java.util.List;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>(new class_2960("air"));

    static {
        for (String item : List.of("air", "barrier", "stone", "dirt", "diamond", "apple", "stick", "iron_ingot", "diamond_sword")) {
            field_41178.add(new class_2960(item), new class_1792(new class_2960(item)));
        }
    }
}
