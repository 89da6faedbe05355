// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    public Player player;
    public MultiPlayerGameMode gameMode;
    public final Font font = new Font();
}
