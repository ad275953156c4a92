package net.minecraft.tags;

import net.minecraft.world.item.enchantment.Enchantment;

// Stand-in for the game's enchantment tags.
public final class EnchantmentTags {
    public static final TagKey<Enchantment> IN_ENCHANTING_TABLE = new TagKey<>("in_enchanting_table");
}
