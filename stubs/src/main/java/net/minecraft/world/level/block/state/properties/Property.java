// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
}
