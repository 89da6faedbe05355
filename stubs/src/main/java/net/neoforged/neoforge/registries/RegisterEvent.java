// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    private final ResourceLocation registryKey;
    /**
     * A public map, where NeoForge adds entries through register calls.
     */
    public final Map<ResourceLocation, Object> entries = new LinkedHashMap<>();
    public RegisterEvent(ResourceLocation registryKey) { this.registryKey = registryKey; }
    public ResourceLocation getRegistryKey() { return registryKey; }
}
