package net.zaldabex.windchargebomb;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-side event handler for registering entity renderers.
 */
@EventBusSubscriber(modid = WindChargeBombMod.MODID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * Register entity renderers for this mod's entities.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the thrown entity type to its renderer; the renderer is built by the game through
        // this constructor reference, not here.
        event.registerEntityRenderer(
                WindChargeBombMod.WIND_CHARGE_BOMB_THROWN_ENTITY.get(),
                WindChargeBombThrownRenderer::new
        );
    }

    /**
     * Register model layer definitions for custom rendering.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The layer key and the mesh builder both come from ThrownWindChargeBomb, which keeps the
        // pair defined in one place.
        event.registerLayerDefinition(
                ThrownWindChargeBomb.LAYER_LOCATION,
                ThrownWindChargeBomb::createBodyLayer
        );
    }
}
