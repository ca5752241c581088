// Stand-in for the game: loads the mod, then a player uses the wand (args: lava buckets, pitch, yaw).
package net.minecraft;

import com.google.gson.*;
import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;

public class StandInGame {
    // Runs the entrypoints that fabric.mod.json names; fills the Tools tab.
    public static List<class_1792> load() throws Exception {
        JsonObject entrypoints = JsonParser.parseString(new String(StandInGame.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry is read as a plain class name with a public no-arg constructor; Fabric Loader
        // also accepts field and method references, which would fail here.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // Only the Tools & Utilities group's listeners are fired, unlike the game.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.modifyEntries(tools));
        return tools;
    }

    public static class_1657 player(class_1792 wand, int lavaBuckets, float pitch, float yaw) {
        class_1657 player = new class_1657(0.5, 64, 0.5, pitch, yaw);
        player.method_31548().method_7394(wand.method_7854());
        for (int i = 0; i < lavaBuckets; i++) {
            player.method_31548().method_7394(new class_1799(class_1802.field_8187));
        }
        return player;
    }

    public static void main(String[] args) throws Exception {
        List<class_1792> tools = load();
        class_1657 player = player(tools.get(0), Integer.parseInt(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]));
        class_1937 world = new class_1937(false);
        tools.get(0).method_7836(world, player, class_1268.field_5808);
        System.out.printf("Tools & Utilities tab: %s%nAction bar: %s%nSounds: %s%n%d lava blocks: %s%nLava buckets: %d, buckets: %d%n",
                tools.stream().map(class_7923.field_41178::get).toList(), player.messages().toString().replaceAll("§.", ""),
                world.sounds, world.size(), world.keySet(), player.method_31548().method_18861(class_1802.field_8187),
                player.method_31548().method_18861(class_1802.field_8550));
    }
}
