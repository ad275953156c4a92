package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;

// Stand-in for the game's enchanting screen: over an offered slot's button it shows the cost.
public class EnchantmentScreen extends AbstractContainerScreen<EnchantmentMenu> {
    public EnchantmentScreen(EnchantmentMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < 3; ++i) {
            if (menu.costs[i] > 0 && isHovering(60, 14 + 19 * i, 108, 17, mouseX, mouseY)) {
                // Only a cost line; the game's tooltip also names the hinted enchantment and the
                // lapis cost.
                graphics.setComponentTooltipForNextFrame(font, List.of(Component.literal("Enchant for " + menu.costs[i] + " levels")), mouseX, mouseY);
            }
        }
    }
}
