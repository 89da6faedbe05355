/*
 * Tests the oscilloscope mod against the stub Minecraft classes: each test instance loads the mod,
 * places blocks in a server-side Level through the registered block item, and drives them by
 * setting neighbour signals or offering energy, then ticking every block entity. Menus made by
 * place come straight from the block entity, so buttons are pressed on the server menu directly.
 * openScreen instead uses the block, builds a client menu and screen from the menu type, and links
 * both menus with a synchronizer so screen clicks reach the server menu and its values reach the
 * client.
 */
package com.veltatix.oscilloscope;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.*;
import org.junit.jupiter.api.*;

class OscilloscopeTest {
    /**
     * EAST_POS lies on the output side of a block at POS, so energy leaving POS reaches it.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0), EAST_POS = POS.relative(EAST);
    /**
     * JUnit creates an instance per test method, so the mod is loaded for each test; the list
     * names the registered entries in order.
     */
    final List<String> registered = assertDoesNotThrow(() -> ModLoader.load(OscilloscopeMod.class.getName()));
    /**
     * A server-side level, so using the block opens its menu.
     */
    final Level level = new Level(false);
    final Player player = new Player();
    final Minecraft minecraft = new Minecraft();

    // Placed by a player looking north, it faces south: input west, output east.
    OscilloscopeMenu place(BlockPos pos) {
        ModBlocks.OSCILLOSCOPE_ITEM.get().place(new BlockPlaceContext(level, pos, NORTH));
        // Container id 1 and no inventory; this skips Player.openMenu, so player.containerMenu
        // stays unset.
        return (OscilloscopeMenu) blockEntity(pos).createMenu(1, null, player);
    }

    OscilloscopeBlockEntity blockEntity(BlockPos pos) { return (OscilloscopeBlockEntity) level.getBlockEntity(pos); }

    void tick(int times, Direction side, int power) {
        // The signal stays on that neighbour for later calls until overwritten; times 0 only sets
        // it.
        level.setSignal(POS.relative(side), power);
        for (int i = 0; i < times; i++) level.tickBlockEntities();
    }

    /**
     * Index 19 is the newest sample; the list reads back signal, mode and ticks per sample.
     */
    static List<Integer> shown(OscilloscopeMenu menu) { return List.of(menu.getSignalLevel(19), menu.getMode(), menu.getTicksPerSample()); }

    List<Integer> shown() { return shown((OscilloscopeMenu) minecraft.player.containerMenu); }

    OscilloscopeScreen openScreen() {
        place(POS);
        tick(1, UP, 15);
        level.getBlockState(POS).useWithoutItem(level, player, new BlockHitResult(POS));
        // A separate Player stands for the client, so the screen's menu is a different object from
        // the server menu.
        minecraft.player = new Player();
        minecraft.gameMode = new MultiPlayerGameMode(player);
        // Reusing the server menu's containerId lets clicks sent through gameMode pass the id
        // check and reach the server menu.
        OscilloscopeScreen screen = MenuScreens.create(ModMenuTypes.OSCILLOSCOPE_MENU.get(), minecraft, player.containerMenu.containerId, null);
        // setSynchronizer pushes every data value at once, so the client menu matches the server
        // before any click.
        player.containerMenu.setSynchronizer((menu, id, value) -> minecraft.player.containerMenu.setData(id, value));
        screen.init(minecraft, 256, 256);
        return screen;
    }

    @Test
    void startRegistersEveryEntry() {
        // Order matters: the list must match the order in which entries were registered.
        assertEquals(List.of("minecraft:block oscilloscope:oscilloscope", "minecraft:item oscilloscope:oscilloscope",
                "minecraft:block_entity_type oscilloscope:oscilloscope_be", "minecraft:menu oscilloscope:oscilloscope_menu",
                "minecraft:creative_mode_tab oscilloscope:oscilloscope_tab"), registered);
    }

    @Test
    void creativeTabListsAndShowsTheOscilloscope() {
        CreativeModeTab tab = ModCreativeModeTabs.OSCILLOSCOPE_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        var item = ModBlocks.OSCILLOSCOPE_ITEM.get();
        // buildContents has to run first, since it fills the list that get(0) reads.
        assertEquals(List.of(item, item), List.of(tab.getIconItem().getItem(), tab.getDisplayItems().get(0).getItem()));
    }

    @Test
    void placedBlockFacesThePlacerWithItsOwnBlockEntity() {
        place(POS);
        place(EAST_POS);
        // Each placement creates its own block entity through Level.setBlock, so the two positions
        // hold distinct objects.
        assertNotSame(blockEntity(POS), blockEntity(EAST_POS));
        assertEquals(SOUTH, level.getBlockState(POS).getValue(OscilloscopeBlock.FACING));
    }

    @Test
    void redstoneModeShiftsTheBestNeighbourSignalIntoHistory() {
        OscilloscopeMenu menu = place(POS);
        // Zero ticks only sets the top signal to 4.
        tick(0, UP, 4);
        // The best neighbour signal, max(4, 9) = 9, becomes the newest sample.
        tick(1, WEST, 9);
        // Nineteen samples of 4 (west now 0, top still 4) push the 9 into the oldest slot, index
        // 0.
        tick(19, WEST, 0);
        // Button 1 raises ticks per sample from 1 to 2, as the save test also shows.
        menu.clickMenuButton(player, 1);
        // With an interval of 2 this tick takes no sample, so the history is unchanged; the next
        // one shifts in 7 and drops the 9.
        tick(1, UP, 7);
        assertEquals(List.of(9, 4), List.of(menu.getSignalLevel(0), menu.getSignalLevel(19)));
        tick(1, UP, 7);
        assertEquals(List.of(4, 7), List.of(menu.getSignalLevel(0), menu.getSignalLevel(19)));
    }

    @Test
    void feModeRelaysToTheNextOscilloscopeAndSamplesEachInterval() {
        OscilloscopeMenu menu = place(POS);
        place(EAST_POS);
        menu.clickMenuButton(player, 0);
        for (int[] offeredAndSampled : new int[][] {{500, 7}, {1000, 15}, {0, 0}}) {
            // Energy enters through the west side; one tick later the sample follows it: 500 gives
            // 7, 1000 gives 15 and 0 gives 0.
            level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, WEST).receiveEnergy(offeredAndSampled[0], false);
            tick(1, UP, 0);
            assertEquals(offeredAndSampled[1], menu.getSignalLevel(19));
        }
        // All energy offered to POS, 500 + 1000, has ended in the block at EAST_POS.
        assertEquals(1500, blockEntity(EAST_POS).getEnergyStorage().getEnergyStored());
    }

    @Test
    void onlyTheInputAndOutputSidesExposeEnergy() {
        place(POS);
        // A null side also gets the storage.
        for (var side : Arrays.asList(WEST, EAST, null)) assertSame(blockEntity(POS).getEnergyStorage(), level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, side));
        for (var side : List.of(NORTH, SOUTH, UP, DOWN)) assertNull(level.getCapability(Capabilities.EnergyStorage.BLOCK, POS, side));
    }

    @Test
    void usingTheBlockOpensTheMenuOnTheServerAndSyncsTheScreen() {
        openScreen();
        assertEquals(List.of(15, 0, 1), shown());
    }

    @Test
    void screenDrawsTheGraphWhereTheSamplesPutIt() {
        BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
        openScreen().render(new GuiGraphics(image), 0, 0, 0);
        // Dimmed once; panel at (40, 80), graph at (48, 98), 160 by 50; only the last sample is 15.
        assertEquals(List.of(0xC0101010, 0xFFC6C6C6, 0xFF00FF00), List.of(image.getRGB(0, 0), image.getRGB(42, 82), image.getRGB(100, 146)));
        // Scans a 12 by 6 box at the graph's top right, x 200 to 211 and y 98 to 103, for the
        // green trace.
        assertTrue(Arrays.stream(image.getRGB(200, 98, 12, 6, null, 0, 12)).anyMatch(rgb -> rgb == 0xFF00FF00));
    }

    @Test
    void clicksOnTheLabelsSwitchModeAndStepTheInterval() {
        OscilloscopeScreen screen = openScreen();
        // Button 1 on the mode label switches to mode 1 and reports the click as handled; button 0
        // then switches back.
        assertTrue(screen.mouseClicked(50, 155, 1));
        assertEquals(List.of(15, 1, 1), shown());
        screen.mouseClicked(50, 155, 0);
        // The interval stops at 100, although 100 steps up from 1 would pass it.
        for (int i = 0; i < 100; i++) screen.mouseClicked(150, 155, 0);
        assertEquals(List.of(15, 0, 100), shown());
        // Alternating buttons 1 and 2 on that label bring the interval back to 1.
        for (int i = 0; i < 100; i++) screen.mouseClicked(150, 155, 1 + i % 2);
        // Points beside the labels, at x 130 or y 170, are not handled and change nothing.
        assertFalse(screen.mouseClicked(130, 155, 0) || screen.mouseClicked(50, 170, 0));
        assertEquals(List.of(15, 0, 1), shown());
    }

    @Test
    void saveAndLoadKeepHistorySettingsAndEnergy() {
        OscilloscopeMenu saved = place(POS), loaded = place(EAST_POS);
        tick(1, NORTH, 6);
        saved.clickMenuButton(player, 0);
        saved.clickMenuButton(player, 1);
        blockEntity(POS).getEnergyStorage().receiveEnergy(1234, false);
        blockEntity(EAST_POS).loadWithComponents(blockEntity(POS).saveWithoutMetadata(null), null);
        assertEquals(List.of(6, 1, 2), shown(loaded));
        assertEquals(1234, blockEntity(EAST_POS).getEnergyStorage().getEnergyStored());
        CompoundTag tag = new CompoundTag();
        // A history of 5 entries leaves the samples as they were, while the absent settings read
        // back as mode 0 and interval 1.
        tag.putIntArray("History", new int[5]);
        blockEntity(EAST_POS).loadWithComponents(tag, null);
        assertEquals(List.of(6, 0, 1), shown(loaded));
    }
}
