// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    private ContainerData data;
    private ContainerSynchronizer synchronizer;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    protected static void checkContainerDataCount(ContainerData data, int count) {
        if (data.getCount() < count) throw new IllegalArgumentException("Container data count " + data.getCount() + " is smaller than expected " + count);
    }
    // A menu here has one set of data slots.
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public void setData(int id, int value) { data.set(id, value); }
    public void setSynchronizer(ContainerSynchronizer synchronizer) { this.synchronizer = synchronizer; broadcastChanges(); }
    /**
     * Sends every value each time and throws without a synchronizer; Minecraft sends only changes
     * and skips a missing synchronizer.
     */
    public void broadcastChanges() { for (int id = 0; id < data.getCount(); id++) synchronizer.sendDataChange(this, id, data.get(id)); }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int index);
}
