// Stand-in for Minecraft.
package com.mojang.math;

import org.joml.*;

public interface Axis {
    Axis ZP = angle -> new Quaternionf().rotationZ(angle);
    Quaternionf rotation(float angle);
}
