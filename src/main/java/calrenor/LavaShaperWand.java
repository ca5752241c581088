package calrenor;

import java.util.function.Function;

import calrenor.item.LavaShaperWandItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point. It registers the wand item once and adds it to an item group.
 */
public class LavaShaperWand implements ModInitializer {
    public static final String MOD_ID = "lava-shaper-wand";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Stays null until onInitialize assigns it. The item-group listener reads it, so registration
     * must come first.
     */
    public static class_1792 LavaShaperWand_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Lava Shaper Wand Mod!");

        class_2960 itemId = class_2960.method_60655(MOD_ID, "calrenor");
        var itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        LavaShaperWand_ITEM = registerItem(
                itemKey,
                LavaShaperWandItem::new,
                new class_1792.class_1793().method_7889(1)
        );

        // Add to item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
                .register(entries -> entries.method_45421(LavaShaperWand_ITEM));
    }

    /**
     * Generic, so callers get back their own item subtype without a cast.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> itemFactory,
            class_1792.class_1793 settings) {

        // The key goes into the settings before the factory runs, so the item is built with the
        // same key it is registered under.
        settings = settings.method_63686(key);
        T item = itemFactory.apply(settings);

        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
