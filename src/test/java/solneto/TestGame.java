/*
 * Runs Launcher.main once with System.err redirected into a buffer and caches the captured text
 * for every test that calls start; json parses a classpath resource into a JsonObject.
 */
package solneto;

import java.io.*;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.Launcher;

/** Starts the mod once for all tests, as the launcher does, and keeps what it logged. */
final class TestGame {
	private static String log;

	private TestGame() {}

	static synchronized String start() {
		if (log != null) return log;
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			Launcher.main(new String[0]);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			// System.err is restored even when the launch throws; log then stays null, so the next
			// start relaunches.
			System.setErr(err);
		}
		log = out.toString(StandardCharsets.UTF_8);
		return log;
	}

	static JsonObject json(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(TestGame.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
