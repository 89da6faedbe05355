// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public InteractionResult place(BlockPlaceContext context) {
        // No placement checks; always SUCCESS, unlike Minecraft.
        context.getLevel().setBlock(context.getClickedPos(), block.getStateForPlacement(context), 11);
        return InteractionResult.SUCCESS;
    }
}
