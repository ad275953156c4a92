package net.minecraft.world.item;

// Stand-in for the game's item stack.
public record ItemStack(Item item) {
    public boolean isEmpty() {
        return item == null;
    }

    public boolean is(Item other) {
        return item == other;
    }
}
