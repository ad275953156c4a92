package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.network.chat.Component;

// Stand-in for the game's draw state: it keeps the tooltip it was given for the next frame.
public class GuiGraphicsExtractor {
    public List<Component> tooltip = List.of();

    public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int x, int y) {
        tooltip = lines;
    }
}
