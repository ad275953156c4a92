/*
 * Replaces the enchanting screen's slot tooltip with the predicted enchantments. The hook runs
 * just before the screen sets its tooltip for the next frame. It finds the hovered slot and asks
 * EnchantResolver for that slot's names. If any names come back, it sets its own tooltip and
 * cancels the rest of the render method, so the normal tooltip is not set.
 */
package dev.teltator.fabric.mixin;

import dev.teltator.fabric.EnchantResolver;
import dev.teltator.fabric.TeltaTorFabric;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.EnchantmentMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnchantmentScreen.class)
public abstract class EnchantingScreenMixin extends AbstractContainerScreen<EnchantmentMenu> {

    protected EnchantingScreenMixin(EnchantmentMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Inject(
        method = "extractRenderState",
        at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;setComponentTooltipForNextFrame(Lnet/minecraft/client/gui/Font;Ljava/util/List;II)V"),
        cancellable = true
    )
    private void beforeEnchantTooltip(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        for (int i = 0; i < 3; ++i) {
            // Each hit box is 108 by 17, and the boxes stack 19 apart starting at y 14, so slot 1
            // starts at y 33. Slots with a cost of 0 are skipped.
            if (this.menu.costs[i] != 0 && this.isHovering(60, 14 + 19 * i, 108, 17, mouseX, mouseY)) {
                try {
                    List<Component> prediction = EnchantResolver.resolve(client, this.menu, i);
                    if (!prediction.isEmpty()) {
                        graphics.setComponentTooltipForNextFrame(this.font, prediction, mouseX, mouseY);
                        // Cancelling stops the original method before its own tooltip call, which
                        // would otherwise replace this one.
                        ci.cancel();
                    }
                } catch (Exception e) {
                    // A failure logs only the exception message and falls back to the normal
                    // tooltip.
                    TeltaTorFabric.LOGGER.warn("Enchant prediction failed: {}", e.getMessage());
                }
                // Only the first hovered slot is handled. An empty or failed prediction lets the
                // original method go on and show its usual tooltip.
                return;
            }
        }
    }
}
