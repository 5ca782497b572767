// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;

public class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
	public boolean addEffect(MobEffectInstance effect) {
		// Replaces the old instance; Minecraft merges them.
		effects.put(effect.getEffect(), effect);
		return true;
	}
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
}
