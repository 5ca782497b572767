// Stand-in for Minecraft 26.1.
package net.minecraft.world.effect;

import java.util.Set;
import net.minecraft.core.Holder;

public final class MobEffects {
	public static final Holder<MobEffect> ABSORPTION = effect(), DOLPHINS_GRACE = effect(), FIRE_RESISTANCE = effect(),
		HASTE = effect(), JUMP_BOOST = effect(), NIGHT_VISION = effect(), POISON = effect(), REGENERATION = effect(),
		RESISTANCE = effect(), SLOW_FALLING = effect(), SPEED = effect(), STRENGTH = effect(), WATER_BREATHING = effect();
	private static Holder<MobEffect> effect() { return new Holder<>(new MobEffect(), Set.of()); }
}