// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();
    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    /**
     * Calls the supplier every time; Minecraft builds the icon once and keeps it.
     */
    public ItemStack getIconItem() { return icon.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }
    /**
     * Duplicates are kept here; Minecraft's builder throws on them.
     */
    public void buildContents(ItemDisplayParameters parameters) { displayItems.clear(); generator.accept(parameters, displayItems::add); }
    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();
        public Builder title(Component title) { tab.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
    public interface Output {
        void accept(ItemStack stack);
        default void accept(Item item) { accept(new ItemStack(item)); }
    }
    public record ItemDisplayParameters(boolean hasPermissions) {}
}
