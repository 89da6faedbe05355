// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;

public final class Capabilities {
    public static final class EnergyStorage {
        /**
         * Typed to this class, not NeoForge's IEnergyStorage.
         */
        public static final BlockCapability<net.neoforged.neoforge.energy.EnergyStorage, Direction> BLOCK = new BlockCapability<>();
    }
}
