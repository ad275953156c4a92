package net.minecraftforge.eventbus.api.listener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Stand-in for Forge's EventBus listener marker.
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
