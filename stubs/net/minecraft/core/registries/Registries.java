/*
 * Only the enchantment registry key exists here.
 */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

// Stand-in for the game's registry keys.
public final class Registries {
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>("enchantment");
}
