/*
 * Samples either the strongest redstone signal around the block or the energy it passed on, and
 * keeps the last 20 samples in a sliding window. Each server tick, tick() first pushes stored
 * energy out of the side counter-clockwise from the facing and adds what the neighbour accepted to
 * a throughput counter. Then, every ticksPerSample ticks, it shifts the history left and appends a
 * new sample. History, mode and interval reach OscilloscopeMenu through a 22-slot ContainerData,
 * and saveAdditional and loadAdditional persist those fields plus the stored energy.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.energy.EnergyStorage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OscilloscopeBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Oldest sample at index 0, newest at 19; both modes produce values from 0 to 15.
     */
    private final int[] signalHistory = new int[20];
    /**
     * 0 samples redstone; any other value samples energy throughput.
     */
    private int mode = 0;
    /**
     * Ticks between samples; loadAdditional raises it to at least 1, and the menu buttons keep it
     * between 1 and 100.
     */
    private int ticksPerSample = 1;
    private int tickCounter = 0;
    /**
     * FE accepted by the output neighbour since the last sample.
     */
    private int throughputAccumulator = 0;
    /**
     * Capacity, max receive and max extract are all 1,000,000 FE, so a single tick can pass on the
     * whole buffer.
     */
    private final EnergyStorage energyStorage = new EnergyStorage(1000000, 1000000, 1000000);

    public OscilloscopeBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.OSCILLOSCOPE_BE.get(), pos, blockState);
    }

    /**
     * Runs only on the server; the client sees the samples through the menu's synced data slots.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, OscilloscopeBlockEntity blockEntity) {
        if (level.isClientSide) return;

        Direction facing = state.getValue(OscilloscopeBlock.FACING);
        // Energy leaves through the side counter-clockwise of the facing, e.g. facing north
        // outputs west; the neighbour is queried on its face that points back at this block.
        Direction outputSide = facing.getCounterClockWise();

        if (blockEntity.energyStorage.getEnergyStored() > 0) {
            var adjacent = level.getCapability(Capabilities.EnergyStorage.BLOCK, pos.relative(outputSide), outputSide.getOpposite());
            if (adjacent != null) {
                // Simulate first to learn how much could be taken, offer that amount, then really
                // extract only what the neighbour accepted, so no energy is lost.
                int toTransfer = blockEntity.energyStorage.extractEnergy(blockEntity.energyStorage.getEnergyStored(), true);
                int accepted = adjacent.receiveEnergy(toTransfer, false);
                blockEntity.energyStorage.extractEnergy(accepted, false);
                blockEntity.throughputAccumulator += accepted;
            }
        }

        blockEntity.tickCounter++;
        // With ticksPerSample 5, a sample is taken every fifth tick; a value of 0 or less samples
        // every tick.
        if (blockEntity.tickCounter >= blockEntity.ticksPerSample) {
            blockEntity.tickCounter = 0;
            // Shifts indices 1..19 down by one, dropping the oldest sample and freeing slot 19 for
            // the new one.
            System.arraycopy(blockEntity.signalHistory, 1, blockEntity.signalHistory, 0, 19);

            int power;
            if (blockEntity.mode == 0) {
                power = level.getBestNeighborSignal(pos);
            } else {
                // Scales throughput so that 1000 FE per interval maps to 15; e.g. 400 FE gives
                // 6.0, truncated to 6, and anything at or above 1000 caps at 15.
                power = (int)Math.min(15, (blockEntity.throughputAccumulator / 1000.0f) * 15);
            }
            // Reset after every sample, so each FE sample covers a single interval.
            blockEntity.throughputAccumulator = 0;
            blockEntity.signalHistory[19] = power;
            // Marks the block entity dirty so the new history gets saved.
            blockEntity.setChanged();
        }
    }

    public EnergyStorage getEnergyStorage() { return energyStorage; }

    // Slots 0-19: signal history, 20: mode, 21: ticks per sample
    protected final ContainerData data = new ContainerData() {
        // Indices above 21 read as 0.
        @Override public int get(int index) {
            if (index < 20) return signalHistory[index];
            if (index == 20) return mode;
            if (index == 21) return ticksPerSample;
            return 0;
        }
        // Writes from the menu land directly in the entity's fields, which is how the mode and
        // interval buttons take effect; writes above index 21 are ignored.
        @Override public void set(int index, int value) {
            if (index < 20) signalHistory[index] = value;
            else if (index == 20) mode = value;
            else if (index == 21) ticksPerSample = value;
        }
        // Must match the 22 that the menu checks with checkContainerDataCount.
        @Override public int getCount() { return 22; }
    };

    @NotNull @Override public Component getDisplayName() { return Component.literal("Oscilloscope"); }
    /**
     * Hands the live data object to the server-side menu, so button clicks change this entity.
     */
    @Nullable @Override public AbstractContainerMenu createMenu(int containerId, @NotNull Inventory inventory, @NotNull Player player) { return new OscilloscopeMenu(containerId, inventory, this.data); }

    @Override
    protected void saveAdditional(@NotNull CompoundTag tag, @NotNull HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putIntArray("History", signalHistory);
        tag.putInt("Mode", mode);
        tag.putInt("TicksPerSample", ticksPerSample);
        // Only the amount is stored; loadAdditional restores it with receiveEnergy.
        tag.putInt("Energy", energyStorage.getEnergyStored());
    }

    @Override
    public void loadAdditional(@NotNull CompoundTag tag, @NotNull HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("History")) {
            int[] loaded = tag.getIntArray("History");
            // A saved history of any other length is ignored, leaving the current array unchanged.
            if (loaded.length == 20) System.arraycopy(loaded, 0, signalHistory, 0, 20);
        }
        mode = tag.getInt("Mode");
        // A missing tag reads as 0 and is clamped to 1; a missing mode reads as 0, which means
        // redstone.
        ticksPerSample = Math.max(1, tag.getInt("TicksPerSample"));

        int energy = tag.getInt("Energy");
        // Adds the saved amount on top of whatever is already stored, bounded by capacity and the
        // receive limit.
        energyStorage.receiveEnergy(energy, false);
    }
}
