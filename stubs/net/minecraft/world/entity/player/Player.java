// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();
    private final Abilities abilities = new Abilities();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public Player(net.minecraft.world.level.Level level) { super(EntityType.PLAYER, level); }
    /**
     * An unset hand gives null, where Minecraft gives an empty stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hands.get(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public Abilities getAbilities() { return abilities; }
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
}
