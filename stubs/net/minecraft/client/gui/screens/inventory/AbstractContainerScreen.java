package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

// Stand-in for the game's container screen: a 176x166 panel centred in the GUI-scaled window.
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Font font = new Font();

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        this.menu = menu;
    }

    protected boolean isHovering(int x, int y, int width, int height, double mouseX, double mouseY) {
        double relX = mouseX - (Minecraft.getInstance().getWindow().getGuiScaledWidth() - 176) / 2;
        double relY = mouseY - (Minecraft.getInstance().getWindow().getGuiScaledHeight() - 166) / 2;
        // No one-unit margin here; the game's isHovering widens the box by one unit on each side.
        return relX >= x && relX < x + width && relY >= y && relY < y + height;
    }
}
