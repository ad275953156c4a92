package net.minecraft.network.chat;

// Stand-in for the game's formatted text.
public interface FormattedText {
    String getString();
}
