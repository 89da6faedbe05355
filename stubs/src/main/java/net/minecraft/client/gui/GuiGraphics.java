// Stand-in for Minecraft, drawing onto an image with java.awt.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.awt.*;
import java.awt.geom.*;
import java.awt.image.*;
import java.io.*;
import javax.imageio.*;
import net.minecraft.resources.*;
import org.joml.*;

public class GuiGraphics {
    private final Graphics2D graphics;
    private final PoseStack pose = new PoseStack();
    public GuiGraphics(BufferedImage target) { graphics = target.createGraphics(); }
    public PoseStack pose() { return pose; }
    /**
     * Reversed corners draw nothing here; Minecraft swaps them.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        posed().setColor(new Color(color, true));
        graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
    }
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        try {
            posed().drawImage(ImageIO.read(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path())), x, y, x + width, y + height, u, v, u + width, v + height, null);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    // Glyphs are 5x7 blocks; as in the host, a colour without alpha is opaque.
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        // dropShadow is ignored here; Minecraft then draws a shadow.
        for (char c : text.toCharArray()) {
            if (c != ' ') fill(x, y, x + 5, y + 7, (color & 0xFC000000) == 0 ? color | 0xFF000000 : color);
            x += 6;
        }
        return x;
    }
    private Graphics2D posed() {
        Matrix4f m = pose.last().pose();
        graphics.setTransform(new AffineTransform(m.m00(), m.m01(), m.m10(), m.m11(), m.m30(), m.m31()));
        return graphics;
    }
}
