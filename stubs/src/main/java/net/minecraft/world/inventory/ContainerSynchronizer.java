// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu container, int id, int value);
}
