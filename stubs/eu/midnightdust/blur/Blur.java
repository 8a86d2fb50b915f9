// Stand-in for the Blur+ mod's Blur class.
package eu.midnightdust.blur;

public class Blur {
    public static void renderBackground(net.minecraft.client.gui.GuiGraphics graphics) { graphics.draw("blur"); }
}
