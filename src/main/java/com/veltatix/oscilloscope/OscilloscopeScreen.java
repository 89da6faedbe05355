/*
 * Draws the oscilloscope panel: a black graph area with a dim green grid, a thick green line
 * through the menu's 20 samples, and text for mode and interval. Clicks on those text areas go to
 * the server as menu button ids 0, 1 or 2. OscilloscopeMenu.clickMenuButton turns these into
 * changes to the block entity's data, and the labels update once that data syncs back.
 */
package com.veltatix.oscilloscope;

import com.mojang.math.Axis;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;

public class OscilloscopeScreen extends AbstractContainerScreen<OscilloscopeMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(OscilloscopeMod.MOD_ID, "textures/gui/oscilloscope.png");

    public OscilloscopeScreen(OscilloscopeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // A 176 by 96 panel with no inventory slots.
        this.imageWidth = 176;
        this.imageHeight = 96;
    }

    @Override
    protected void init() {
        super.init();
        // Moves the default title and inventory labels out of view.
        this.titleLabelY = 1000;
        this.inventoryLabelY = 1000;
    }

    @Override
    public void render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel; this matches leftPos and topPos, which mouseClicked uses.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        guiGraphics.blit(TEXTURE, x, y, 0, 0, imageWidth, imageHeight);

        int graphX = x + 8;
        int graphY = y + 18;
        int graphWidth = 160;
        int graphHeight = 50;

        // The graph area spans 160 by 50 pixels, from 8 to 168 across and from 18 to 68 down
        // inside the panel.
        guiGraphics.fill(graphX, graphY, graphX + graphWidth, graphY + graphHeight, 0xFF000000);

        drawGrid(guiGraphics, graphX, graphY, graphWidth, graphHeight);
        drawLinearGraph(guiGraphics, graphX, graphY, graphWidth, graphHeight);
    }

    @Override
    protected void renderLabels(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY) {
        String modeText = "Mode: " + (menu.getMode() == 0 ? "Redstone" : "FE");
        // Label positions are relative to the panel; y 72 lines up with the click areas in
        // mouseClicked.
        guiGraphics.drawString(font, modeText, 8, 72, 0x00FF00, false);

        String timeText = "Interval: " + menu.getTicksPerSample() + "t";
        guiGraphics.drawString(font, timeText, 100, 72, 0x00FF00, false);
        guiGraphics.drawString(font, "L/R Click to adjust", 100, 82, 0x555555, false);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Mode text area, 8..80 by 72..82 inside the panel; any mouse button sends id 0.
        if (mouseX >= leftPos + 8 && mouseX <= leftPos + 80 && mouseY >= topPos + 72 && mouseY <= topPos + 82) {
            if (minecraft != null && minecraft.gameMode != null) {
                minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 0);
                return true;
            }
        }

        if (mouseX >= leftPos + 100 && mouseX <= leftPos + 170 && mouseY >= topPos + 72 && mouseY <= topPos + 82) {
            if (minecraft != null && minecraft.gameMode != null) {
                // Interval area: a left click (button 0) sends id 1 to add a tick, and any other
                // button sends id 2 to remove one.
                minecraft.gameMode.handleInventoryButtonClick(menu.containerId, button == 0 ? 1 : 2);
                return true;
            }
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    private void drawGrid(GuiGraphics guiGraphics, int x, int y, int w, int h) {
        int gridColor = 0xFF003300;
        for (int i = 1; i < 4; i++) {
            // Three horizontal lines split the 50-pixel height at 12, 25 and 37, using integer
            // division.
            int lineY = y + (h * i / 4);
            guiGraphics.fill(x, lineY, x + w, lineY + 1, gridColor);
        }
        for (int i = 1; i < 10; i++) {
            // Nine vertical lines, one every 16 pixels across the 160-pixel width.
            int lineX = x + (w * i / 10);
            guiGraphics.fill(lineX, y, lineX + 1, y + h, gridColor);
        }
    }

    private void drawLinearGraph(GuiGraphics guiGraphics, int x, int y, int w, int h) {
        int lineColor = 0xFF00FF00;

        // 19 segments join the 20 samples, so the first and last points land on the graph's edges;
        // each segment spans about 8.42 pixels.
        float stepX = w / 19.0f;

        for (int i = 0; i < 19; i++) {
            float x1 = x + i * stepX;
            float y1 = getSignalHeight(i, h) + y;

            float x2 = x + (i + 1) * stepX;
            float y2 = getSignalHeight(i + 1, h) + y;

            drawThickLine(guiGraphics, x1, y1, x2, y2, lineColor);
        }
    }

    private float getSignalHeight(int index, int graphHeight) {
        int power = menu.getSignalLevel(index);
        // Keeps a 2-pixel margin: for a height of 50, power 0 gives y 48 and power 15 gives y 2.
        return graphHeight - (power / 15.0f * (graphHeight - 4)) - 2;
    }

    private void drawThickLine(GuiGraphics guiGraphics, float x1, float y1, float x2, float y2, int color) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Rotates the pose to the segment's angle and then draws a 2-pixel-tall rectangle along
        // the x axis, so sloped segments keep their thickness.
        float angle = (float) Math.atan2(dy, dx);

        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(x1, y1, 0);
        guiGraphics.pose().mulPose(Axis.ZP.rotation(angle));

        int lineHeight = 2;
        // The length is rounded up so neighbouring segments meet without gaps; the rectangle lies
        // to one side of the line rather than centred on it.
        guiGraphics.fill(0, 0, (int)Math.ceil(length), lineHeight, color);
        guiGraphics.pose().popPose();
    }
}
