// Stand-in for NeoForge's loader, and the start.
package net.neoforged.fml;

import static net.minecraft.core.registries.Registries.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    // Gives "registry id" for each entry registered.
    public static List<String> load(String modClassName) throws ReflectiveOperationException {
        // The bus logs to log4j, which has no backend here.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        // The side is fixed to client here, where NeoForge detects it at launch.
        FMLEnvironment.dist = Dist.CLIENT;
        Class.forName(modClassName).getConstructor(IEventBus.class).newInstance(modBus);
        List<String> registered = new ArrayList<>();
        // Only these five registries get a RegisterEvent, in this order.
        for (ResourceLocation registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(registry)).entries.keySet().forEach(id -> registered.add(registry + " " + id));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegisterMenuScreensEvent());
        return registered;
    }
    public static void main(String[] args) throws ReflectiveOperationException { load(args[0]).forEach(System.out::println); }
}
