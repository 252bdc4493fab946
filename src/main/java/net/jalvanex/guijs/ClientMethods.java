/*
 * Loads the player models shown by wardrobe and entity components on the client. A wardrobe slot
 * starts as the local player. handleSkinUpdate then looks up the username's UUID over HTTP on a
 * background thread and fills the profile. Back on the client thread, it places a new player
 * entity built from that profile into the slot once its SKIN texture is ready. isLoading on the
 * wardrobe is the only state shared between these steps and the render side.
 */
package net.jalvanex.guijs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.jalvanex.guijs.Component.EntityComponent;
import net.jalvanex.guijs.Component.WardrobeComponent;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2943;
import net.minecraft.class_310;
import net.minecraft.class_745;

public class ClientMethods {
    public static void initWardrobeDisplay(WardrobeComponent wardrobe, String username) {
        class_310 mc = class_310.method_1551();
        // The local player is appended as a placeholder, so the slot has something to show while
        // the skin loads; size() - 1 then makes handleSkinUpdate replace that same entry.
        wardrobe.entities.add(mc.field_1724);
        handleSkinUpdate(wardrobe, username, wardrobe.entities.size() - 1);
    }

    public static void setupEntityComponent(EntityComponent comp, String entityId) {
        class_310 mc = class_310.method_1551();
        // The player id is matched case-insensitively and always resolves to the local player
        // rather than a newly created entity.
        if (entityId.equalsIgnoreCase("minecraft:player")) {
            comp.entity = mc.field_1724;
            return;
        }

        // An unknown entity id, or the id of an entity that is not living, leaves comp.entity
        // unchanged.
        class_1299.method_5898(entityId).ifPresent(type -> {
            // Создаем сущность и приводим к class_1309
            if (type.method_5883(mc.field_1687) instanceof class_1309 living) comp.entity = living;
        });
    }

    /**
     * isLoading is set before the async work. It is cleared through mc.execute once a SKIN texture
     * arrives, the profile turns out to have none, or the lookup throws.
     */
    public static void handleSkinUpdate(WardrobeComponent wardrobe, String username, int index) {
        wardrobe.isLoading = true;
        class_310 mc = class_310.method_1551();

        CompletableFuture.runAsync(() -> {
            try {
                // The lookup base comes from the guijs.profileApi system property when set, and
                // the username is appended unencoded.
                URL url = new URL(System.getProperty("guijs.profileApi", "https://api.mojang.com/users/profiles/minecraft/") + username);
                JsonObject json;
                try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                    json = JsonParser.parseReader(reader).getAsJsonObject();
                }

                String uuidStr = json.get("id").getAsString();
                // The profile id arrives as 32 hex digits without hyphens, which UUID.fromString
                // rejects; the regex splits it 8-4-4-4-12, so 0123456789abcdef0123456789abcdef
                // becomes 01234567-89ab-cdef-0123-456789abcdef.
                UUID realUuid = UUID.fromString(uuidStr.replaceFirst("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{12})", "$1-$2-$3-$4-$5"));

                GameProfile baseProfile = new GameProfile(realUuid, username);
                // Filling the profile runs on the async thread with the HTTP read, so neither
                // network wait happens on the client thread.
                GameProfile fullProfile = mc.method_1495().fillProfileProperties(baseProfile, true);

                // Texture and entity work is handed back to the client thread through mc.execute.
                mc.execute(() -> {
                    // A profile without a SKIN texture gets no callback, so the flag is cleared here.
                    if (!mc.method_1582().method_4654(fullProfile).containsKey(MinecraftProfileTexture.Type.SKIN)) wardrobe.isLoading = false;
                    mc.method_1582().method_4652(fullProfile, (type, location, texture) -> {
                        if (type == MinecraftProfileTexture.Type.SKIN) {
                            mc.execute(() -> {
                                class_745 rp = new class_745(mc.field_1687, fullProfile);

                                // Only an existing entry at index is passed to the new entity; an
                                // appended slot has none.
                                if (index < wardrobe.entities.size()) rp.method_5719(wardrobe.entities.get(index));

                                rp.method_5841().method_12778(class_2943.field_13319.method_12717(17), (byte) 127);
                                // index == size, which updateSkinAtIndex allows, appends.
                                if (index == wardrobe.entities.size()) wardrobe.entities.add(rp);
                                else wardrobe.entities.set(index, rp);
                                wardrobe.isLoading = false;

                                // The username is stored only in this client's map under the local
                                // player's UUID; nothing is sent to the server here.
                                GuiJSNetwork.saveSkinToList(mc.field_1724.method_5667(), index, username);
                            });
                        }
                    }, false);
                });
            } catch (Exception e) {
                e.printStackTrace();
                // The reset goes through mc.execute so isLoading is always written on the client
                // thread, even on failure.
                mc.execute(() -> wardrobe.isLoading = false);
            }
        });
    }
}
