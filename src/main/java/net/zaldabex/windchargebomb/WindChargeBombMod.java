/*
 * Registers the bomb item, its thrown entity type and two sound events through deferred registers,
 * then attaches the creative-tab, network-payload and common-setup listeners to the mod event bus.
 * The static holders resolve only after their registers have run on the bus, so get() on them is
 * valid only once registration has happened. Setup lets dispensers fire the item, and the payload
 * registration lets the server send SpawnParticlesPacket to clients.
 */
package net.zaldabex.windchargebomb;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Wind Charge Bomb mod for NeoForge.
 * A throwable weapon that applies wind knockback to surroundings when it impacts.
 * Uses vanilla particles for impact effects.
 */
@Mod(WindChargeBombMod.MODID)
public class WindChargeBombMod {
    /**
     * This is the namespace for every identifier below and for the payload channel.
     */
    public static final String MODID = "windchargebomb";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);

    /**
     * Stacks up to 16. The resource key set on the properties uses the same name the item is
     * registered under.
     */
    public static final DeferredHolder<Item, Item> WIND_CHARGE_BOMB = ITEMS.register(
        "wind_charge_bomb",
        () -> new WindChargeBombItem(new Item.Properties()
                .stacksTo(16)
                .setId(net.minecraft.resources.ResourceKey.create(
                    Registries.ITEM,
                    Identifier.fromNamespaceAndPath(MODID, "wind_charge_bomb")))
        )
    );

    /**
     * The entity is a 0.25-block cube, tracked by clients within 4 chunks and updated every 10
     * ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WindChargeBombThrownEntity>> WIND_CHARGE_BOMB_THROWN_ENTITY = ENTITIES.register(
        "wind_charge_bomb_thrown_entity",
        () -> EntityType.Builder.<WindChargeBombThrownEntity>of(
                WindChargeBombThrownEntity::new,
                MobCategory.MISC
        )
        .sized(0.25f, 0.25f)
        .clientTrackingRange(4)
        .updateInterval(10)
        .build(net.minecraft.resources.ResourceKey.create(
            Registries.ENTITY_TYPE,
            Identifier.fromNamespaceAndPath(MODID, "wind_charge_bomb_thrown_entity")))
    );

    /**
     * Variable-range events let the hearing distance scale with the volume passed to playSound.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> WIND_CHARGE_BOMB_IMPACT_SOUND = SOUNDS.register(
        "wind_charge_bomb_impact",
        () -> SoundEvent.createVariableRangeEvent(
                Identifier.fromNamespaceAndPath(MODID, "wind_charge_bomb_impact")
        )
    );

    public static final DeferredHolder<SoundEvent, SoundEvent> WIND_CHARGE_BOMB_THROW_SOUND = SOUNDS.register(
        "wind_charge_bomb_throw",
        () -> SoundEvent.createVariableRangeEvent(
                Identifier.fromNamespaceAndPath(MODID, "wind_charge_bomb_throw")
        )
    );

    public WindChargeBombMod(IEventBus modEventBus) {
        // Each register must be attached to the mod bus here, before registry events fire, or its
        // holders never resolve.
        ITEMS.register(modEventBus);
        ENTITIES.register(modEventBus);
        SOUNDS.register(modEventBus);
        modEventBus.addListener(WindChargeBombMod::addCreative);
        modEventBus.addListener(WindChargeBombMod::registerPayloadHandlers);
        modEventBus.addListener(WindChargeBombMod::commonSetup);
    }

    /**
     * enqueueWork defers the dispenser registration to the main thread after parallel setup; by
     * then item registration has finished, so WIND_CHARGE_BOMB.get() is valid.
     */
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Lets dispensers fire the bomb through WindChargeBombItem.asProjectile.
        event.enqueueWork(() -> DispenserBlock.registerProjectileBehavior(WIND_CHARGE_BOMB.get()));
    }

    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Adds the bomb only to the vanilla Combat tab.
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(WIND_CHARGE_BOMB.get());
        }
    }

    public static void registerPayloadHandlers(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(MODID);
        // playToClient registers the payload for server-to-client traffic only.
        registrar.playToClient(
                SpawnParticlesPacket.TYPE,
                SpawnParticlesPacket.CODEC,
                (packet, context) -> SpawnParticlesPacket.handle(packet, context)
        );
    }
}
