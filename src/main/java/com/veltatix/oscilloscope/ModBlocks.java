/*
 * Registers the oscilloscope block and its matching block item under the mod's id, both deferred
 * until the registries fire on the mod event bus.
 */
package com.veltatix.oscilloscope;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(OscilloscopeMod.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(OscilloscopeMod.MOD_ID);

    public static final DeferredBlock<OscilloscopeBlock> OSCILLOSCOPE = BLOCKS.register("oscilloscope",
            () -> new OscilloscopeBlock(BlockBehaviour.Properties.of().strength(2.0f, 3.0f).requiresCorrectToolForDrops()));

    /**
     * The item supplier calls OSCILLOSCOPE.get(), so it only works after the block has been
     * created; block and item share the "oscilloscope" path in separate registries.
     */
    public static final DeferredItem<BlockItem> OSCILLOSCOPE_ITEM = ITEMS.register("oscilloscope",
            () -> new BlockItem(OSCILLOSCOPE.get(), new Item.Properties()));

    /**
     * Both registers must be attached before the bus fires registration events; OscilloscopeMod
     * calls this from its constructor.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
