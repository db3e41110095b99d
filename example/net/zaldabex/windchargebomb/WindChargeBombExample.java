/*
 * Loads the mod by hand and replays a throw. load posts the registration, setup, creative-tab and
 * renderer events in order on one bus, and keeps the returned events in static fields, which draw
 * reads. throwBomb needs the item that load registers, and the tests reuse player, throwBomb and
 * land. main throws at a player four blocks along +x, draws the bomb after one tick, then lets it
 * land and prints what the throw left behind.
 */
package net.zaldabex.windchargebomb;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the loader on the stand-in host, then a short game: one player throws a bomb at another.
 */
public class WindChargeBombExample {
    /**
     * One posted event per tab, BUILDING_BLOCKS first and COMBAT second; the tests read each one's
     * items.
     */
    static List<BuildCreativeModeTabContentsEvent> tabs;
    static EntityRenderersEvent.RegisterRenderers renderers;
    static EntityRenderersEvent.RegisterLayerDefinitions layers;

    /**
     * RegisterEvent goes first because WIND_CHARGE_BOMB.get() throws until it is posted, so later
     * listeners, such as the COMBAT tab one that adds the bomb, can use the registered entries.
     */
    static void load() {
        IEventBus bus = BusBuilder.builder().build();
        new WindChargeBombMod(bus);
        bus.register(ClientEvents.class);
        bus.post(new RegisterEvent());
        bus.post(new RegisterPayloadHandlersEvent());
        bus.post(new FMLCommonSetupEvent());
        tabs = Stream.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.COMBAT)
                .map(tab -> bus.post(new BuildCreativeModeTabContentsEvent(tab))).toList();
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
        layers = bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
    }

    // Draws the entity through the renderer registered for its type.
    static <S extends EntityRenderState> SubmitNodeCollector draw(Entity entity) {
        // The cast is unchecked. The provider is looked up by entity type and given a context over
        // the registered layer definitions, which is where the renderer bakes its model.
        var renderer = (EntityRenderer<Entity, S>) renderers.renderers.get(entity.getType())
                .create(new EntityRendererProvider.Context(layers.layers));
        S state = renderer.createRenderState();
        renderer.extractRenderState(entity, state, 1.0F);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector, new CameraRenderState());
        return collector;
    }

    static ServerPlayer player(ServerLevel level, double x, double z) {
        ServerPlayer player = new ServerPlayer(level);
        // Feet at y 1, on top of the dirt blocks at y 0.
        player.setPos(x, 1, z);
        level.addFreshEntity(player);
        return player;
    }

    // A player at 0.5, 1, 0.5 throws one of 3 bombs, looking by yRot and xRot.
    static Projectile throwBomb(ServerLevel level, float yRot, float xRot) {
        ServerPlayer player = player(level, 0.5, 0.5);
        ItemStack stack = new ItemStack(WindChargeBombMod.WIND_CHARGE_BOMB.get(), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.setYRot(yRot);
        player.setXRot(xRot);
        stack.getItem().use(level, player, InteractionHand.MAIN_HAND);
        // use adds the bomb to level.entities after the player, so it is the last entry.
        return (Projectile) level.entities.get(level.entities.size() - 1);
    }

    static void land(Level level, Entity bomb) {
        // Stops as soon as the bomb is removed or after 50 ticks, so a bomb that never hits is
        // still present when this returns.
        for (int tick = 0; tick < 50 && !bomb.isRemoved(); tick++) {
            level.tick();
        }
    }

    public static void main(String[] args) {
        load();
        // A client world must be set before the bomb lands, or the particle packets have nowhere
        // to spawn particles.
        Minecraft.getInstance().level = new Level(true);
        ServerLevel level = new ServerLevel();
        for (int x = -9; x < 10; x++) {
            level.setBlock(new BlockPos(x, 0, 0), Blocks.DIRT.defaultBlockState(), 3);
        }
        ServerPlayer target = player(level, 4.5, 0.5);
        Projectile bomb = throwBomb(level, -90, 0); // along +x, at the target
        // One tick first, so the bomb has moved and its tickCount of 1 gives the model some spin.
        level.tick();
        SubmitNodeCollector drawn = draw(bomb);
        land(level, bomb);
        Vec3 motion = target.getDeltaMovement();
        System.out.println("Bombs left: " + ((ServerPlayer) bomb.getOwner()).getItemInHand(InteractionHand.MAIN_HAND).getCount());
        System.out.println("Sounds played: " + level.sounds.stream().map(s -> s.sound().location()).toList());
        System.out.printf("Second player's motion: (%.2f, %.2f, %.2f)%n", motion.x, motion.y, motion.z);
        System.out.println("Packets it received: " + target.received);
        System.out.println("Particles spawned on the client: " + Minecraft.getInstance().level.particles.size());
        System.out.println("Renderer submitted: " + drawn.submitted);
    }
}
