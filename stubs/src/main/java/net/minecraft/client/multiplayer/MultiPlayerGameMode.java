// Stand-in for Minecraft; a click reaches the server player's menu directly.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.*;

public record MultiPlayerGameMode(Player serverPlayer) {
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        var menu = serverPlayer.containerMenu;
        if (menu.containerId == containerId && menu.stillValid(serverPlayer) && menu.clickMenuButton(serverPlayer, buttonId)) menu.broadcastChanges();
    }
}
