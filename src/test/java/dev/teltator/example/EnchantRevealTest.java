/*
 * Runs the mod under Fabric and then Forge and checks the tooltip text left over an
 * enchanting-panel button. Each case calls setUp to rebuild the shared client, server player and
 * registry, then calls show with a point in panel units. System.err is captured to see what the
 * mod logged.
 */
package dev.teltator.example;

import static dev.teltator.example.Example.setUp;
import static dev.teltator.example.Example.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Expected rolls are worked out apart: java.util.Random seeded with seed plus slot, then the stand-in's roll. */
class EnchantRevealTest {
    static final Minecraft MC = Minecraft.getInstance();
    static final List<String> LOADERS = List.of("fabric", "forge");

    @Test
    void eachLoaderStartsTheModAndShowsTheRollAtTheButtonsCorners() throws Throwable {
        setUp(new Item(), 1002, 5, 15, 25);
        // Fabric keeps the rolled order, Forge lists the highest level first
        Map<String, List<String>> expected = Map.of("fabric", List.of("Looting 2", "Sharpness 1", "Unbreaking 3"),
                "forge", List.of("Unbreaking 3", "Looting 2", "Sharpness 1"));
        for (String loader : LOADERS) {
            // 60, 52 is the third button's first unit (x from 60, y from 14 + 19 * 2) and 167, 68
            // is its last (x < 168, y < 69).
            assertTrue(log(() -> assertEquals(expected.get(loader), show(loader, 60, 52))).contains("Enchant Reveal loaded"));
            assertEquals(expected.get(loader), show(loader, 167, 68));
        }
    }

    @Test
    void bookDropsAnEntryDrawnFromTheSameRandom() throws Exception {
        setUp(Items.BOOK, 1002, 5, 15, 25);
        // Third button, cost 25, same seed as above: both loaders must give the first test's lines
        // without Unbreaking 3.
        for (String loader : LOADERS) assertEquals(List.of("Looting 2", "Sharpness 1"), show(loader, 114, 60));
    }

    @Test
    void withoutAPredictionTheScreensOwnTooltipStaysAndOnlyAFailureIsLogged() throws Throwable {
        // Each entry removes one thing the prediction reads; the last removes every registry.
        List<Runnable> gaps = List.of(() -> MC.level = null, () -> setUp(null, 1002, 0, 15, 25),
                () -> MC.singleplayerServer = null, () -> MC.singleplayerServer.getPlayerList().players().clear(),
                () -> MC.singleplayerServer.getPlayerList().getPlayer(MC.player.getUUID()).containerMenu = new AbstractContainerMenu() {},
                () -> MC.level = new Minecraft.ClientLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT, new Registry<>(Map.of())))),
                () -> MC.level = new Minecraft.ClientLevel(new RegistryAccess(Map.of())));
        for (String loader : LOADERS) {
            setUp(new Item(), 1002, 0, 15, 25);
            // Slot 0 costs 0, so no line at all appears over the first button.
            assertEquals(List.of(), show(loader, 114, 22));
            for (Runnable gap : gaps) {
                setUp(new Item(), 1002, 0, 15, 25);
                gap.run();
                // 114, 41 lies in the second button, y 33 to 49, whose cost line must come through
                // unchanged.
                String log = log(() -> assertEquals(List.of("Enchant for 15 levels"), show(loader, 114, 41)));
                // Only index 6, the level with no registries, whose lookupOrThrow throws, must log
                // the warning; the log is the failure message.
                assertEquals(gap == gaps.get(6), log.contains("WARN teltator - Enchant prediction failed"), log);
            }
        }
    }

    /**
     * Returns everything written to System.err while run executes; finally puts the old stream
     * back even when an assertion throws.
     */
    static String log(Executable run) throws Throwable {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            run.execute();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }
}
