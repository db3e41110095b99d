/*
 * Tests the mod end to end after one shared load, with each test building its own ServerLevel.
 * Each test checks one behaviour: tab contents, item use, block and entity hits, dispenser firing
 * or rendering. Minecraft's client level is shared static state, so each test that depends on
 * client particles sets that level itself.
 */
package net.zaldabex.windchargebomb;

import static net.zaldabex.windchargebomb.WindChargeBombExample.*;
import static net.zaldabex.windchargebomb.WindChargeBombMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class WindChargeBombTest {
    @BeforeAll
    static void load() {
        // Before load the bomb is not registered, so reading it throws.
        assertThrows(IllegalStateException.class, WIND_CHARGE_BOMB::get);
        WindChargeBombExample.load();
    }

    static void assertVec(Vec3 expected, Vec3 actual) {
        // Compares by squared distance, so the vectors may differ by up to about 3e-5 in length.
        assertEquals(0, expected.distanceToSqr(actual), 1e-9);
    }

    @Test
    void modLoads() {
        // BUILDING_BLOCKS gets nothing and COMBAT gets only the bomb.
        assertEquals(List.of(List.of(), List.of(WIND_CHARGE_BOMB.get())), tabs.stream().map(tab -> tab.items).toList());
    }

    @Test
    void throwUsesOneBombUnlessInstabuild() {
        ServerLevel level = new ServerLevel();
        Projectile bomb = throwBomb(level, -90, 0);
        ServerPlayer player = (ServerPlayer) bomb.getOwner();
        // Yaw -90 and pitch 0 aim along +x, so x carries nearly all of the throw speed; the 0.05
        // margin leaves room for the random spread.
        assertEquals(1.5, bomb.getDeltaMovement().x, 0.05);
        assertEquals(WIND_CHARGE_BOMB_THROW_SOUND.get(), level.sounds.get(0).sound());
        assertEquals(1, player.stats.get(Stats.ITEM_USED.get(WIND_CHARGE_BOMB.get())));
        // The first throw left 2 of the 3 bombs; with instabuild set, the second use still reports
        // CONSUME but keeps the count.
        player.getAbilities().instabuild = true;
        assertEquals(InteractionResult.CONSUME, WIND_CHARGE_BOMB.get().use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(2, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void blockImpactPushesTheBoxAndSendsPacketsWithin64Blocks() {
        Minecraft.getInstance().level = new Level(true);
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(0, 0, 0), Blocks.DIRT.defaultBlockState(), 3);
        // Pitch 90 aims straight down onto the dirt block under the thrower.
        Projectile bomb = throwBomb(level, 0, 90); // straight down
        // The blast centre is the block centre at 0.5, 0.5, 0.5. near is 2.06 away and gets
        // pushed, outside is about 5.02 away and does not, and far is 70 away, past the 64-block
        // packet range.
        ServerPlayer near = player(level, 2.5, 0.5), outside = player(level, 5.5, 0.5), far = player(level, 70.5, 0.5);
        land(level, bomb);
        assertVec(new Vec3(2, 0.5, 0).normalize().scale(3), near.getDeltaMovement());
        assertVec(Vec3.ZERO, outside.getDeltaMovement());
        assertEquals(new SpawnParticlesPacket(0.5, 0.5, 0.5, ParticleKind.DUST_PILLAR, 20, 2), outside.received.get(2));
        assertEquals(List.of(), far.received);
        // 28 for each of the three players within 64 blocks, once: the bomb is gone.
        var particles = Minecraft.getInstance().level.particles;
        assertEquals(84, particles.size());
        assertEquals(ParticleTypes.GUST, particles.get(0).options());
        assertEquals(new BlockParticleOption(ParticleTypes.DUST_PILLAR, Blocks.DIRT.defaultBlockState()), particles.get(83).options());
    }

    @Test
    void entityImpactPushesTheStruckPlayerTwice() {
        Minecraft.getInstance().level = null; // no client in a world: the packets spawn nothing
        ServerLevel level = new ServerLevel();
        ServerPlayer target = player(level, 4.5, 0.5);
        Projectile bomb = throwBomb(level, -90, 0);
        land(level, bomb);
        // The expected motion is a push of 3 away from where the bomb stopped, plus a second,
        // straight-down push of 3.
        Vec3 fromBomb = target.position().subtract(bomb.position()).normalize().scale(3);
        assertVec(fromBomb.add(new Vec3(0, -3, 0)), target.getDeltaMovement());
    }

    @Test
    void dispenserFiresTheBomb() {
        ServerLevel level = new ServerLevel();
        ItemStack stack = new ItemStack(WIND_CHARGE_BOMB.get(), 2);
        // Facing EAST from 0, 1, 0, the bomb appears at 1.5, 2, 1 and moves exactly 1.5 along +x
        // with no spread; one of the 2 items is used.
        DispenserBlock.dispense(level, new BlockPos(0, 1, 0), Direction.EAST, stack);
        assertVec(new Vec3(1.5, 2, 1), level.entities.get(0).position());
        assertVec(new Vec3(1.5, 0, 0), level.entities.get(0).getDeltaMovement());
        assertEquals(1, stack.getCount());
        assertEquals(1, level.entities.size());
    }

    @Test
    void flyingBombIsDrawnWithItsModel() {
        ServerLevel level = new ServerLevel();
        // After one tick the part holds pitch -30 and yaw -90 in radians, and a spin of 0.5 for a
        // tickCount of 1.
        Projectile bomb = throwBomb(level, -90, -30);
        level.tick();
        var submitted = draw(bomb).submitted.get(0);
        assertEquals("windchargebomb:textures/entity/wind_charge_bomb.png", submitted.renderType().texture().toString());
        var part = submitted.model().root().getChild("bomb");
        assertEquals(Math.toRadians(-30), part.xRot, 1e-6);
        assertEquals(Math.toRadians(-90), part.yRot, 1e-6);
        assertEquals(0.5F, part.zRot);
    }
}
