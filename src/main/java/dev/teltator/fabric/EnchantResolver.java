/*
 * Predicts which enchantments an enchanting-table slot will roll. It reads the enchantment seed
 * from the integrated server's copy of the player's menu, then replays the roll using the client's
 * enchantment registry. Any failed precondition returns an empty list, which the caller treats as
 * no prediction. The result is a list of enchantment names with their levels, ready to show as a
 * tooltip.
 */
package dev.teltator.fabric;

import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantResolver {

    /**
     * The slot argument indexes menu.costs, so it must be 0 to 2. A cost of zero or less means the
     * slot has no offer.
     */
    public static List<Component> resolve(Minecraft client, EnchantmentMenu menu, int slot) {
        if (client.level == null) return List.of();

        int cost = menu.costs[slot];
        if (cost <= 0) return List.of();

        ItemStack stack = menu.getSlot(0).getItem();
        if (stack.isEmpty()) return List.of();

        // The enchantment seed is only available from the integrated server's copy of the menu
        IntegratedServer server = client.getSingleplayerServer();
        if (server == null) return List.of();

        ServerPlayer serverPlayer = server.getPlayerList().getPlayer(client.player.getUUID());
        if (serverPlayer == null) return List.of();

        // The server player must have an enchantment menu open right now, since that menu is where
        // the seed comes from.
        if (!(serverPlayer.containerMenu instanceof EnchantmentMenu serverMenu)) return List.of();

        int seed = serverMenu.getEnchantmentSeed();
        Optional<HolderSet.Named<Enchantment>> tag = client.level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .get(EnchantmentTags.IN_ENCHANTING_TABLE);
        if (tag.isEmpty()) return List.of();

        RandomSource random = RandomSource.create();
        // Adding the slot to the seed gives each slot its own repeatable roll. For example, seed
        // 1000 and slot 2 seed the generator with 1002.
        random.setSeed(seed + slot);

        List<EnchantmentInstance> result =
                EnchantmentHelper.selectEnchantment(random, stack, cost, tag.get().stream());

        // Books lose one randomly chosen enchantment when more than one is rolled
        if (stack.is(Items.BOOK) && result.size() > 1) {
            // This draw uses the same random source after selectEnchantment has already used it,
            // so it must stay after the selection to follow the same sequence.
            result.remove(random.nextInt(result.size()));
        }

        return result.stream()
                .map(e -> Enchantment.getFullname(e.enchantment(), e.level()))
                .toList();
    }
}
