// Stand-in for Minecraft's MinecraftClient (class_310): the one client, its task queue, open
// screen, player and world. The host's part (the example and the tests) plays the game loop with
// join, runTasks, render, tick and the input methods at the end.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_312 field_1729 = new class_312();
    public final class_327 field_1772 = new class_327();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_1144 soundManager = new class_1144();
    private final MinecraftSessionService sessionService = new MinecraftSessionService();
    private final class_1071 skinProvider = new class_1071();
    private final class_1041 window = new class_1041();
    public int width = 427, height = 240;
    public double mouseX, mouseY;

    public static class_310 method_1551() { return INSTANCE; }

    /** Queues a task for the client thread. */
    @Override public void execute(Runnable task) { tasks.add(task); }
    public void method_18858(Runnable task) { tasks.add(task); }

    /** The old screen is told it is removed; the new one is sized and built. Null closes. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }

    public class_1144 method_1483() { return soundManager; }
    public MinecraftSessionService method_1495() { return sessionService; }
    public class_1071 method_1582() { return skinProvider; }
    public class_1041 method_22683() { return window; }

    // The host's part

    /** Enters a world as the offline player of that name. */
    public void join(String name) {
        field_1687 = new class_638();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        field_1724 = new class_746(field_1687, new GameProfile(id, name));
    }

    /** Runs the queued tasks, and those they queue, on this thread; a failing task is logged. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                System.out.println("Error executing task: " + e);
            }
        }
    }

    /** Draws a frame of the open screen with the mouse where it is. */
    public class_332 render() {
        class_332 g = new class_332();
        if (field_1755 != null) field_1755.method_25394(g, (int) mouseX, (int) mouseY, 0);
        return g;
    }

    public void tick() { if (field_1755 != null) field_1755.method_25393(); }

    public void moveMouse(double x, double y) {
        mouseX = x; mouseY = y;
        if (field_1755 != null) field_1755.method_16014(x, y);
    }

    public void press(int button) { if (field_1755 != null) field_1755.method_25402(mouseX, mouseY, button); }
    public void release(int button) { if (field_1755 != null) field_1755.method_25406(mouseX, mouseY, button); }
    public void click(double x, double y) { moveMouse(x, y); press(0); release(0); }
    public void scroll(double amount) { if (field_1755 != null) field_1755.method_25401(mouseX, mouseY, amount); }
    public void pressKey(int keyCode) { if (field_1755 != null) field_1755.method_25404(keyCode, 0, 0); }

    public void type(String text) {
        for (char c : text.toCharArray()) if (field_1755 != null) field_1755.method_25400(c, 0);
    }
}
