// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;

public final class ServerChunkEvents {
	public static final Event<Generate> CHUNK_GENERATE = new Event<>(ls -> (level, chunk) -> ls.forEach(l -> l.onChunkGenerate(level, chunk)));
	public interface Generate {
		void onChunkGenerate(ServerLevel world, LevelChunk chunk);
	}
}