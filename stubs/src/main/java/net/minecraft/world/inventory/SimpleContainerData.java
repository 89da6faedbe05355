// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public record SimpleContainerData(int[] ints) implements ContainerData {
    public SimpleContainerData(int size) { this(new int[size]); }
    public int get(int index) { return ints[index]; }
    public void set(int index, int value) { ints[index] = value; }
    public int getCount() { return ints.length; }
}
