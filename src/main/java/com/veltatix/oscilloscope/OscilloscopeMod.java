/*
 * Entry point that attaches every deferred register to the mod event bus, exposes the block
 * entity's energy storage as a capability and, on the client, registers the menu screen. The
 * capability is offered to unsided queries and to the two sides left and right of the block's
 * facing, one of which tick() uses for output.
 */
package com.veltatix.oscilloscope;

import net.minecraft.core.Direction;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@Mod(OscilloscopeMod.MOD_ID)
public class OscilloscopeMod
{
    public static final String MOD_ID = "oscilloscope";

    public OscilloscopeMod(IEventBus modEventBus)
    {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        modEventBus.addListener(this::registerCapabilities);

        // ClientModEvents refers to a screen class, so its listener is only added on the physical
        // client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(ClientModEvents::registerScreens);
        }
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.OSCILLOSCOPE_BE.get(),
                (be, direction) -> {
                    // A null side means an unsided query, which gets the full storage.
                    if (direction == null) {
                        return be.getEnergyStorage();
                    }

                    Direction facing = be.getBlockState().getValue(OscilloscopeBlock.FACING);
                    // Clockwise of the facing is the input side and counter-clockwise the output;
                    // e.g. facing north, east is input and west is output. Both return the same
                    // storage, so either side can insert or extract.
                    Direction inputSide = facing.getClockWise();
                    Direction outputSide = facing.getCounterClockWise();

                    if (direction == inputSide) return be.getEnergyStorage();

                    if (direction == outputSide) return be.getEnergyStorage();

                    // Front, back, top and bottom expose no energy.
                    return null;
                }
        );
    }
}
