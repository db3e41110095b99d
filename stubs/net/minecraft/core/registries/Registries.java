// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEM = key("item");
    public static final ResourceKey<Registry<net.minecraft.world.entity.EntityType<?>>> ENTITY_TYPE = key("entity_type");
    public static final ResourceKey<Registry<net.minecraft.sounds.SoundEvent>> SOUND_EVENT = key("sound_event");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        // The registry part is null, where Minecraft uses its root registry name.
        return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", name));
    }
}
