// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();
    public void putInt(String key, int value) { tags.put(key, value); }
    public void putIntArray(String key, int[] value) { tags.put(key, value); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public int[] getIntArray(String key) { return tags.get(key) instanceof int[] value ? value : new int[0]; }
}
