/*
 * Replaces the tooltip over an enchanting table option with the predicted enchantments. It scales
 * the mouse position from window pixels to GUI units and makes it relative to the centred 176x166
 * screen. It then tests that position against the three option rows and asks EnchantResolver about
 * the first row hit.
 */
package dev.teltator.forge;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "teltator", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TooltipHandler {
    @SubscribeEvent
    public static void onGatherTooltip(RenderTooltipEvent.GatherComponents event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return;
        
        if (!(mc.player.containerMenu instanceof EnchantmentMenu menu)) return;
        
        // Top-left corner of the 176x166 enchanting screen
        int guiWidth = mc.getWindow().getGuiScaledWidth();
        int guiHeight = mc.getWindow().getGuiScaledHeight();
        int left = (guiWidth - 176) / 2;
        int top = (guiHeight - 166) / 2;
        
        // With a 1920-pixel window at GUI width 480, the scale is 0.25, so mouse x 960 becomes
        // 240; left is (480 - 176) / 2 = 152, giving relX 88, inside the 58–168 span.
        double scaleX = (double) guiWidth / mc.getWindow().getScreenWidth();
        double scaleY = (double) guiHeight / mc.getWindow().getScreenHeight();
        
        int mouseX = (int) (mc.mouseHandler.xpos() * scaleX);
        int mouseY = (int) (mc.mouseHandler.ypos() * scaleY);
        
        int relX = mouseX - left;
        int relY = mouseY - top;
        
        for (int slot = 0; slot < 3; slot++) {
            // A cost of zero marks an unavailable option, which gets no prediction.
            if (menu.costs[slot] == 0) continue;
            
            // Bounds of the enchantment option button for this slot
            int slotY = 13 + 19 * slot;
            if (relX >= 58 && relX < 169 && relY >= slotY && relY < slotY + 19) {
                try {
                    List<Component> prediction = EnchantResolver.resolve(mc, menu, slot);
                    if (!prediction.isEmpty()) {
                        List<Either<FormattedText, TooltipComponent>> elements = event.getTooltipElements();
                        // Lines are cleared only when a prediction exists, so an empty result or a
                        // logged failure leaves the normal tooltip in place.
                        elements.clear();
                        for (Component comp : prediction) {
                            elements.add(Either.left(comp));
                        }
                    }
                } catch (Exception e) {
                    TeltaTor.LOGGER.warn("Enchant prediction failed: {}", e.getMessage());
                }
                return;
            }
        }
    }
}
