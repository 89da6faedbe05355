// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S any) {
    public static class Builder<O, S> {
        private final Map<Property<?>, Comparable<?>> values = new HashMap<>();
        public Builder<O, S> add(Property<?>... properties) {
            for (Property<?> property : properties) values.put(property, property.values().get(0));
            return this;
        }
        /**
         * Makes one state, each property at its first value; Minecraft makes every combination.
         */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(factory.apply(values)); }
    }
}
