// Stand-in for Minecraft; a registry is known by its id.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class Registries {
    public static final ResourceLocation BLOCK = key("block"), ITEM = key("item"), BLOCK_ENTITY_TYPE = key("block_entity_type"), MENU = key("menu"), CREATIVE_MODE_TAB = key("creative_mode_tab");
    private static ResourceLocation key(String name) { return ResourceLocation.fromNamespaceAndPath("minecraft", name); }
}
