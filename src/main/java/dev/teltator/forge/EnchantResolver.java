/*
 * Predicts the enchantments each enchanting table option will give, for tooltips. It checks the
 * client menu's cost and input item, then finds the same player's menu on the integrated server to
 * get the enchantment seed. It replays the selection with that seed and turns the result into
 * display names, highest level first. Any missing prerequisite returns an empty list, which the
 * caller treats as no prediction.
 */
package dev.teltator.forge;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantResolver {
    /**
     * Slot is 0–2 and indexes menu.costs, and that cost is also the power passed to the selection.
     */
    public static List<Component> resolve(Minecraft mc, EnchantmentMenu menu, int slot) {
        if (mc.level == null) return List.of();
        
        int power = menu.costs[slot];
        if (power <= 0) return List.of();
        
        var stack = menu.getSlot(0).getItem();
        if (stack.isEmpty()) return List.of();
        
        // The enchantment seed is only available on the integrated server
        var singleplayerServer = mc.getSingleplayerServer();
        if (singleplayerServer == null) return List.of();
        
        var serverPlayer = singleplayerServer.getPlayerList().getPlayer(mc.player.getUUID());
        if (serverPlayer == null) return List.of();
        
        // The seed is read only from the server-side menu, so if the player has any other
        // container open there, nothing is predicted.
        if (!(serverPlayer.containerMenu instanceof EnchantmentMenu serverMenu)) return List.of();
        
        int seed = serverMenu.getEnchantmentSeed();
        
        var entries = mc.level.registryAccess()
            .lookupOrThrow(Registries.ENCHANTMENT)
            .get(EnchantmentTags.IN_ENCHANTING_TABLE);
        
        if (entries.isEmpty()) return List.of();
        
        // Replays the table's roll with the same seed per slot
        RandomSource random = RandomSource.create();
        // Each option adds its index to the seed: seed 1000 gives 1000, 1001 and 1002 for the
        // three slots.
        random.setSeed(seed + slot);
        
        List<EnchantmentInstance> result = new ArrayList<>(
            EnchantmentHelper.selectEnchantment(random, stack, power, entries.get().stream())
        );
        
        // Books drop one random enchantment from the selection
        if (stack.is(Items.BOOK) && result.size() > 1) {
            // The removal draws from the same random that selectEnchantment used, so the sequence
            // stays aligned; with three picks, nextInt(3) removes one and leaves two.
            result.remove(random.nextInt(result.size()));
        }
        
        // List.sort is stable, so entries of equal level keep their selection order.
        result.sort((a, b) -> Integer.compare(b.level(), a.level()));
        
        return result.stream()
            .map(entry -> Enchantment.getFullname(entry.enchantment(), entry.level()))
            .toList();
    }
}
