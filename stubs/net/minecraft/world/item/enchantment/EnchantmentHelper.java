package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

// Stand-in for the game's enchanting roll: a plain roll of its own, not the game's odds.
public final class EnchantmentHelper {
    /** Picks 1 + cost / 10 distinct entries while any are left, each with a level up to its maximum. */
    public static List<EnchantmentInstance> selectEnchantment(
            RandomSource random, ItemStack stack, int cost, Stream<Holder<Enchantment>> enchantments) {
        // Ignores stack; the game's roll depends on the item's enchantability.
        List<Holder<Enchantment>> pool = new ArrayList<>(enchantments.toList());
        List<EnchantmentInstance> result = new ArrayList<>();
        for (int count = 1 + cost / 10; count > 0 && !pool.isEmpty(); count--) {
            Holder<Enchantment> picked = pool.remove(random.nextInt(pool.size()));
            result.add(new EnchantmentInstance(picked, 1 + random.nextInt(picked.value().maxLevel())));
        }
        return result;
    }
}
