package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

// Stand-in for the game's enchantment.
public record Enchantment(String name, int maxLevel) {
    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        // Digits; the game shows a translated numeral.
        return Component.literal(enchantment.value().name() + " " + level);
    }
}
