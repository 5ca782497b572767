// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public class LootTable {
	public static class Builder {
		public final List<LootPool.Builder> pools = new ArrayList<>();
		public Builder withPool(LootPool.Builder pool) {
			pools.add(pool);
			return this;
		}
	}
}