// Stand-in for Minecraft's SoundEvents (class_3417): the button click.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15015 = new class_3414(new class_2960("ui.button.click"));
}
