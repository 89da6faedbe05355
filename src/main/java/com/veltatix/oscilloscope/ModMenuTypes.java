/*
 * Registers the oscilloscope menu type. IMenuTypeExtension.create lets the client build the menu
 * through the constructor that takes an extra byte buffer, which starts with an empty 22-slot data
 * array that the server's data slots then fill.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, OscilloscopeMod.MOD_ID);

    public static final DeferredHolder<MenuType<?>, MenuType<OscilloscopeMenu>> OSCILLOSCOPE_MENU =
            MENUS.register("oscilloscope_menu", () -> IMenuTypeExtension.create(OscilloscopeMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
