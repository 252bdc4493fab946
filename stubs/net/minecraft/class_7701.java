// Stand-in for Minecraft's FeatureFlags (class_7701): the vanilla feature set.
package net.minecraft;

import java.util.Set;

public class class_7701 {
    public static final class_7699 field_40183 = new class_7699(Set.of("minecraft:vanilla"));
}
