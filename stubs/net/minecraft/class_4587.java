// Stand-in for Minecraft's MatrixStack (class_4587): each push, translate, scale and pop is
// recorded in the frame of the draw context that owns it.
package net.minecraft;

public class class_4587 {
    private final class_332 frame;

    class_4587(class_332 frame) { this.frame = frame; }

    public void method_22903() { frame.record("push"); }
    public void method_46416(float x, float y, float z) { frame.record("translate " + x + "," + y + "," + z); }
    public void method_22905(float x, float y, float z) { frame.record("scale " + x + "," + y + "," + z); }
    public void method_22909() { frame.record("pop"); }
}
