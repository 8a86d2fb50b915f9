// Stand-in for Minecraft's Button, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public Component message;
    public int[] bounds;
    private final java.util.function.Consumer<Button> onPress;

    private Button(Component message, java.util.function.Consumer<Button> onPress) { this.message = message; this.onPress = onPress; }
    public static Button m_253074_(Component message, java.util.function.Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button m_252987_(int x, int y, int w, int h) { bounds = new int[] {x, y, w, h}; return this; }
    public Button m_253136_() { return this; }
    public void setMessage(Component message) { this.message = message; }
    public void onPress() { onPress.accept(this); }
}
