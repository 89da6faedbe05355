// Stand-in for Minecraft; create is the client opening a menu.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor> SCREENS = new HashMap<>();
    public static <M extends AbstractContainerMenu, U> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) { SCREENS.put(type, factory); }
    /**
     * Returns the screen, where Minecraft's create returns nothing and shows it itself.
     */
    public static <U> U create(MenuType<?> type, Minecraft minecraft, int containerId, Component title) {
        minecraft.player.containerMenu = type.create(containerId, minecraft.player.getInventory(), new RegistryFriendlyByteBuf());
        return (U) SCREENS.get(type).create(minecraft.player.containerMenu, minecraft.player.getInventory(), title);
    }
    public interface ScreenConstructor<T extends AbstractContainerMenu, U> {
        U create(T menu, Inventory inventory, Component title);
    }
}
