/*
 * Plays the loaders' part so the mod's tooltip can be checked outside the game. setUp overwrites
 * the shared Minecraft singleton with a 4x GUI window, a client menu with seed 0, a server player
 * under the same UUID whose menu has the real seed, and four enchantments tagged for the table.
 * show starts the mod from its metadata files and runs the Fabric handler, then the screen unless
 * cancelled, then any Forge listeners.
 */
package dev.teltator.example;

import com.mojang.datafixers.util.Either;

import dev.teltator.fabric.mixin.EnchantingScreenMixin;
import dev.teltator.forge.TeltaTor;
import dev.teltator.forge.TooltipHandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Does the loaders' part. Arguments: fabric or forge, book or another item, seed, hovered slot, three costs. */
public final class Example {
    public static void main(String[] args) throws Exception {
        // Costs come from the fifth argument on, so fabric book 7 2 5 15 25 hovers slot 2 with
        // costs 5, 15, 25.
        int[] costs = Stream.of(args).skip(4).mapToInt(Integer::parseInt).toArray();
        setUp(args[1].equals("book") ? Items.BOOK : new Item(), Integer.parseInt(args[2]), costs);
        // 114 is 60 + 108 / 2, a button's middle; 22 + 19 * slot is 8 units below that slot's top
        // at 14 + 19 * slot.
        show(args[0], 114, 22 + 19 * Integer.parseInt(args[3])).forEach(System.out::println);
    }

    /** The client, and the single-player server with the player at the table. */
    public static void setUp(Item item, int seed, int... costs) {
        Minecraft mc = Minecraft.getInstance();
        // At GUI scale 4 the 176x166 panel's corner is at 152, 52 in GUI units
        mc.window = new Minecraft.Window(1920, 1080, 480, 270);
        mc.player = new Player(UUID.randomUUID());
        // Only the server's copy of the menu knows the seed
        mc.player.containerMenu = new EnchantmentMenu(0, new ItemStack(item), costs);
        // Same UUID as the client player, so the server's player list finds this player by it.
        ServerPlayer serverPlayer = new ServerPlayer(mc.player.getUUID());
        serverPlayer.containerMenu = new EnchantmentMenu(seed, new ItemStack(item), costs);
        mc.singleplayerServer = new IntegratedServer();
        mc.singleplayerServer.getPlayerList().players().put(serverPlayer.getUUID(), serverPlayer);
        List<Holder<Enchantment>> table = Stream.of(new Enchantment("Sharpness", 5), new Enchantment("Unbreaking", 3),
                new Enchantment("Looting", 3), new Enchantment("Knockback", 2)).map(Holder::new).toList();
        mc.level = new Minecraft.ClientLevel(new RegistryAccess(Map.of(Registries.ENCHANTMENT,
                new Registry<>(Map.of(EnchantmentTags.IN_ENCHANTING_TABLE, new HolderSet.Named<>(table))))));
    }

    /** Loads the mod, shows the screen with the mouse at x, y on the panel and returns the tooltip. */
    public static List<String> show(String loader, int x, int y) throws Exception {
        // Adding the panel corner turns panel units into GUI units, and times 4 gives window
        // pixels: 60, 52 becomes 212, 104 and then 848, 416.
        int mouseX = 152 + x, mouseY = 52 + y;
        Minecraft.getInstance().mouseHandler = new Minecraft.MouseHandler(mouseX * 4, mouseY * 4);
        EnchantmentMenu menu = (EnchantmentMenu) Minecraft.getInstance().player.containerMenu;
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // Cancellable; only the Fabric handler gets it, so under Forge the screen always renders.
        CallbackInfo ci = new CallbackInfo("extractRenderState", true);
        List<Method> listeners = loader.equals("forge") ? forge() : List.of();
        // The stand-in screen does nothing before its tooltip: the mixin's handler runs here as at its injection point
        if (loader.equals("fabric")) fabric().invoke(new EnchantingScreenMixin(menu, null, null) {}, graphics, mouseX, mouseY, 0f, ci);
        if (!ci.isCancelled()) new EnchantmentScreen(menu, null, null).extractRenderState(graphics, mouseX, mouseY, 0);
        var event = new RenderTooltipEvent.GatherComponents(new ArrayList<>());
        graphics.tooltip.forEach(line -> event.getTooltipElements().add(Either.left(line)));
        // Forge posts a tooltip's lines to the listeners before it draws them
        if (!graphics.tooltip.isEmpty()) for (Method listener : listeners) listener.invoke(null, event);
        // Only the text side is read, so every element a listener leaves must be text.
        return event.getTooltipElements().stream().map(element -> element.left().get().getString()).toList();
    }

    /** Fabric: starts the client entrypoint, finds the handler of the mixin config's mixin. */
    static Method fabric() throws Exception {
        ((ClientModInitializer) Class.forName(find("fabric.mod.json", "client")).getConstructor().newInstance()).onInitializeClient();
        // The entrypoint under client has just been started; the mixins key names the config file,
        // whose package plus first client entry name the mixin class.
        String config = find("fabric.mod.json", "mixins");
        Class<?> mixin = Class.forName(find(config, "package") + "." + find(config, "client"));
        // The first @Inject method found is taken; if there is none, get throws
        // NoSuchElementException. setAccessible lets a private handler run.
        Method handler = Stream.of(mixin.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Inject.class)).findFirst().get();
        handler.setAccessible(true);
        return handler;
    }

    /** Forge: constructs the @Mod class of mods.toml's id, finds its event subscriber's listeners. */
    static List<Method> forge() throws Exception {
        // A mismatch with modId in mods.toml, or a missing subscriber annotation below, leaves no
        // listeners, so the screen's tooltip is returned as it is.
        if (!TeltaTor.class.getAnnotation(Mod.class).value().equals(find("META-INF/mods.toml", "modId"))) return List.of();
        new TeltaTor(new FMLJavaModLoadingContext());
        if (!TooltipHandler.class.isAnnotationPresent(Mod.EventBusSubscriber.class)) return List.of();
        return Stream.of(TooltipHandler.class.getMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class)).toList();
    }

    /** The first name after the key in the resource. */
    static String find(String resource, String key) throws Exception {
        String text = new String(Example.class.getClassLoader().getResourceAsStream(resource).readAllBytes());
        // Lazily skips to the first whole-word key, an optional quote, : or =, and any non-word
        // characters, then keeps the run of word characters and dots: "client": ["a.B"] gives a.B,
        // modId="x" gives x. With no match the whole text comes back.
        return text.replaceFirst("(?s).*?\\b" + key + "\"?\\s*[:=]\\W*([\\w.]+).*", "$1");
    }
}
