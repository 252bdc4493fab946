// Stand-in for Minecraft's ItemStack (class_1799): a count of an item; air makes it empty.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    private final class_1792 item;
    private final int count;

    public class_1799(class_1935 item) {
        this.item = item == null ? class_1802.field_8162 : item.method_8389();
        this.count = 1;
    }

    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return item; }

    @Override public String toString() { return count + " " + item; }
}
