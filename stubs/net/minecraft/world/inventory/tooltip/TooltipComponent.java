package net.minecraft.world.inventory.tooltip;

// Stand-in for the game's image tooltip part.
public interface TooltipComponent {}
