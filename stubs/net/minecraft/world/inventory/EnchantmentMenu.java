/*
 * Seed and costs never change after construction here.
 */
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

// Stand-in for the game's enchanting menu.
public class EnchantmentMenu extends AbstractContainerMenu {
    public final int[] costs;
    private final int enchantmentSeed;

    public EnchantmentMenu(int enchantmentSeed, ItemStack item, int... costs) {
        this.enchantmentSeed = enchantmentSeed;
        this.costs = costs;
        slots.add(new Slot(item));
    }

    public int getEnchantmentSeed() {
        return enchantmentSeed;
    }
}
