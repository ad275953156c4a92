package net.minecraftforge.fml.javafmlmod;

// Stand-in for Forge's mod loading context.
public class FMLJavaModLoadingContext {}
