package net.minecraft.world.item;

// Stand-in for the game's items.
public final class Items {
    public static final Item BOOK = new Item();
}
