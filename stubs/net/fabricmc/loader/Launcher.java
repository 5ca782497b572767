// Stand-in for Fabric Loader: starts the mod's entrypoints.
package net.fabricmc.loader;

import java.io.*;
import java.nio.charset.StandardCharsets;
import com.google.gson.*;
import net.fabricmc.api.*;
import org.slf4j.*;

/** Reads fabric.mod.json, then calls each main entrypoint's onInitialize and each client one's onInitializeClient. */
public final class Launcher {
	private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
	public static void main(String[] args) throws Exception {
		JsonObject mod;
		try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(reader).getAsJsonObject();
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		LOGGER.info("Loading mod {}", mod.get("id").getAsString());
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
			LOGGER.info("Calling {}.onInitialize()", entrypoint.getAsString());
			((ModInitializer) create(entrypoint)).onInitialize();
		}
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
			LOGGER.info("Calling {}.onInitializeClient()", entrypoint.getAsString());
			((ClientModInitializer) create(entrypoint)).onInitializeClient();
		}
	}
	private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
		return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
	}
}