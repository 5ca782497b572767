// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
	public static Builder lootPool() { return new Builder(); }
	/** Keeps the rolls, conditions and entries it was given. */
	public static class Builder {
		public ConstantValue rolls;
		public final List<LootItemRandomChanceCondition> conditions = new ArrayList<>();
		public final List<LootItem> entries = new ArrayList<>();
		public Builder setRolls(ConstantValue rolls) {
			this.rolls = rolls;
			return this;
		}
		public Builder when(LootItemRandomChanceCondition condition) {
			conditions.add(condition);
			return this;
		}
		public Builder add(LootItem entry) {
			entries.add(entry);
			return this;
		}
	}
}