/*
 * Carries the oscilloscope's 22 synced values between server and client, without any item slots.
 * On the server it wraps the block entity's live ContainerData; on the client it starts from an
 * empty SimpleContainerData that addDataSlots keeps updated. Button ids sent by the screen are
 * handled in clickMenuButton, which edits the data directly.
 */
package com.veltatix.oscilloscope;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class OscilloscopeMenu extends AbstractContainerMenu {
    private final ContainerData data;

    /**
     * Client-side constructor used by the menu type; the extra buffer is not read.
     */
    public OscilloscopeMenu(int containerId, Inventory playerInv, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInv, new SimpleContainerData(22));
    }

    public OscilloscopeMenu(int containerId, @NotNull Inventory playerInv, @NotNull ContainerData data) {
        super(ModMenuTypes.OSCILLOSCOPE_MENU.get(), containerId);
        // Throws if the data holds fewer than 22 values.
        checkContainerDataCount(data, 22);
        this.data = data;
        this.addDataSlots(data);
    }

    /**
     * Index 0 is the oldest sample and 19 the newest.
     */
    public int getSignalLevel(int index) { return this.data.get(index); }
    public int getMode() { return this.data.get(20); }
    public int getTicksPerSample() { return this.data.get(21); }

    @Override public boolean stillValid(@NotNull Player player) { return true; }
    @Override public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public boolean clickMenuButton(@NotNull Player player, int id) {
        if (id == 0) {
            // Button 0 flips between mode 0 and 1; any nonzero mode goes back to 0.
            data.set(20, getMode() == 0 ? 1 : 0);
            return true;
        }
        if (id == 1) {
            // Buttons 1 and 2 step the interval by one tick, kept within 1..100; e.g. at 100,
            // button 1 leaves it at 100.
            data.set(21, Math.min(100, getTicksPerSample() + 1));
            return true;
        }
        if (id == 2) {
            data.set(21, Math.max(1, getTicksPerSample() - 1));
            return true;
        }
        return false;
    }
}
