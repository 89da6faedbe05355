// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class Player {
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory();
    private int containerCounter;
    public Inventory getInventory() { return inventory; }
    /**
     * Just replaces containerMenu; nothing is closed or sent.
     */
    public void openMenu(MenuProvider menuProvider, BlockPos pos) { containerMenu = menuProvider.createMenu(++containerCounter, inventory, this); }
}
