package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

// Stand-in for the game's enchantment with a level.
public record EnchantmentInstance(Holder<Enchantment> enchantment, int level) {}
