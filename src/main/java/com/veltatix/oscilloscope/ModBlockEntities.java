/*
 * Declares the deferred registry for the oscilloscope block entity type and attaches it to the mod
 * event bus; the type is tied to the oscilloscope block and creates OscilloscopeBlockEntity
 * instances.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            Registries.BLOCK_ENTITY_TYPE,
            OscilloscopeMod.MOD_ID);

    /**
     * The block is looked up through ModBlocks.OSCILLOSCOPE.get() inside the supplier, so it must
     * already exist when this type is built; build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OscilloscopeBlockEntity>> OSCILLOSCOPE_BE =
            BLOCK_ENTITIES.register("oscilloscope_be", () -> BlockEntityType.Builder.of(
                    OscilloscopeBlockEntity::new,
                    ModBlocks.OSCILLOSCOPE.get()
            ).build(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
