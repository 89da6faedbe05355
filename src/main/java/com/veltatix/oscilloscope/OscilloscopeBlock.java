/*
 * A block that faces one horizontal direction and owns an OscilloscopeBlockEntity. Its facing
 * lives in the FACING state property, defaults to north and is set at placement. The world gets a
 * ticker from getTicker that passes each tick to OscilloscopeBlockEntity.tick, and using the block
 * empty-handed opens that entity's menu on the server.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class OscilloscopeBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public OscilloscopeBlock(Properties properties) {
        super(properties);
        // The superclass constructor has already built the state definition with FACING, so north
        // can be set here as the default.
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }

    // The front faces the player who places it.
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Example: a player looking north gets a block facing south.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new OscilloscopeBlockEntity(pos, state); }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The lambda is returned only for OSCILLOSCOPE_BE, which is what makes the cast hold;
        // other types get null and do not tick.
        return type == ModBlockEntities.OSCILLOSCOPE_BE.get() ? (l, pos, s, be) -> OscilloscopeBlockEntity.tick(l, pos, s, (OscilloscopeBlockEntity) be) : null;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Nothing happens on the client or without an OscilloscopeBlockEntity at pos, yet SUCCESS
        // is returned in every case.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof OscilloscopeBlockEntity blockEntity) player.openMenu(blockEntity, pos);
        return InteractionResult.SUCCESS;
    }
}
