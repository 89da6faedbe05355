// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import static net.minecraft.core.Direction.*;
import java.util.*;
import net.minecraft.core.*;

public final class BlockStateProperties {
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>("facing", List.of(NORTH, EAST, SOUTH, WEST));
}
