// Stand-in for Minecraft's ScreenHandlerType (class_3917): a menu type that makes its menus.
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;
    public final class_7699 features;

    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; this.features = features; }

    /** What the game does when a menu of this type opens. */
    public T create(int syncId, class_1661 inventory) { return factory.create(syncId, inventory); }

    public interface class_3918<T extends class_1703> { T create(int syncId, class_1661 inventory); }
}
