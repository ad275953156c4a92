/*
 * Only the gathered tooltip element list exists here.
 */
package net.minecraftforge.client.event;

import com.mojang.datafixers.util.Either;

import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

// Stand-in for Forge's tooltip events.
public class RenderTooltipEvent {
    public record GatherComponents(List<Either<FormattedText, TooltipComponent>> getTooltipElements) {}
}
