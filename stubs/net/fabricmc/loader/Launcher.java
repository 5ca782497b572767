// Stand-in for Fabric Loader: starts the mod's entrypoints.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import com.google.gson.*;
import net.fabricmc.api.*;
import org.slf4j.*;

/** Reads fabric.mod.json, then calls each main entrypoint's onInitialize and each client one's onInitializeClient. */
public final class Launcher {
	private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		LOGGER.info("Loading mod {}", mod.get("id").getAsString());
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// A missing main or client list throws here; Fabric Loader allows either.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			LOGGER.info("Calling {}.onInitialize()", main.getAsString());
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			LOGGER.info("Calling {}.onInitializeClient()", client.getAsString());
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
	}
}
