package net.minecraft.network.chat;

// Stand-in for the game's text component.
public interface Component extends FormattedText {
    static Component literal(String text) {
        return () -> text;
    }
}
