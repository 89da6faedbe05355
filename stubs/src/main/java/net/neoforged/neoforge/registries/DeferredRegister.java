// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceLocation registryKey;
    private final String namespace;
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
    private DeferredRegister(ResourceLocation registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceLocation registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    public static Blocks createBlocks(String modid) { return new Blocks(modid); }
    public static Items createItems(String modid) { return new Items(modid); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) { return add(new DeferredHolder<>(), name, sup); }
    /**
     * Calling this twice adds two listeners, where NeoForge throws.
     */
    public void register(IEventBus bus) { bus.addListener(this::addEntries); }
    <H extends DeferredHolder<T, ?>> H add(H holder, String name, Supplier<? extends T> sup) {
        holder.id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        holder.factory = sup;
        entries.add(holder);
        return holder;
    }
    private void addEntries(RegisterEvent event) {
        if (event.getRegistryKey().equals(registryKey)) for (DeferredHolder<T, ?> holder : entries) {
            holder.value = holder.factory.get();
            event.entries.put(holder.id, holder.value);
        }
    }
    public static class Blocks extends DeferredRegister<Block> {
        private Blocks(String namespace) { super(Registries.BLOCK, namespace); }
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> sup) { return add(new DeferredBlock<>(), name, sup); }
    }
    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> sup) { return add(new DeferredItem<>(), name, sup); }
    }
}
