// Stand-in for Minecraft; setSignal and tickBlockEntities are the host's.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, Integer> signals = new HashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
        return true;
    }
    /**
     * Null for an empty position; Minecraft gives air.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public void setSignal(BlockPos pos, int power) { signals.put(pos, power); }
    /**
     * Reads stored powers; Minecraft asks each neighbouring block.
     */
    public int getBestNeighborSignal(BlockPos pos) { return Arrays.stream(Direction.values()).mapToInt(side -> signals.getOrDefault(pos.relative(side), 0)).max().getAsInt(); }
    public void tickBlockEntities() {
        blockEntities.forEach((pos, entity) -> {
            BlockState state = states.get(pos);
            // Ticker is fetched each pass; Minecraft keeps one per entity.
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType) entity.getType());
            if (ticker != null) ticker.tick(this, pos, state, entity);
        });
    }
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return blockEntities.containsKey(pos) ? capability.getCapability(blockEntities.get(pos), context) : null;
    }
}
