/*
 * Registers a creative-mode tab, titled from the "creativetab.oscilloscope" translation key, that
 * lists the oscilloscope block item and also uses it as the tab icon.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, OscilloscopeMod.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OSCILLOSCOPE_TAB = CREATIVE_MODE_TABS.register("oscilloscope_tab",
            () -> CreativeModeTab.builder()
            .title(Component.translatable("creativetab.oscilloscope"))
            .icon( () -> new ItemStack(ModBlocks.OSCILLOSCOPE_ITEM.get()))
            .displayItems( (parameters, output) -> {
                // This is the only entry in the tab; adding more items means adding more accept
                // calls here.
                output.accept(ModBlocks.OSCILLOSCOPE_ITEM.get());
            })
                    .build()
    );


    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
