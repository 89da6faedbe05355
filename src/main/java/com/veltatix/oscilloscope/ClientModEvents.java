/*
 * Binds the oscilloscope menu type to its screen, so the client builds an OscilloscopeScreen
 * whenever that menu opens.
 */
package com.veltatix.oscilloscope;

import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ClientModEvents {
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.<OscilloscopeMenu, OscilloscopeScreen>register(ModMenuTypes.OSCILLOSCOPE_MENU.get(),
                (menu, playerInventory, title) -> new OscilloscopeScreen(menu, playerInventory, title));
    }
}
