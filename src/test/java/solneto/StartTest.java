/*
 * Checks that the shared launch in TestGame runs the mod's main and client entrypoints and
 * registers its salt_maker block, block entity type and menu. It also checks that the mod's JSON
 * resources name real classes: the data generator entrypoint and each listed mixin's compiled
 * class.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.google.gson.*;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startCallsEachEntrypointAndRegistersEveryIdTheFoodTablesName() {
		String log = TestGame.start();
		assertTrue(log.contains("Calling solneto.SolneTo.onInitialize()") && log.contains("Hello Fabric world!"), log);
		assertTrue(log.contains("Calling solneto.SolneToClient.onInitializeClient()"), log);
		assertFalse(log.contains("unknown item"), log);
		// Registry.getValue falls back to the air entry, or null, for an unregistered id, so
		// assertSame passes only for the exact registered instance.
		assertSame(ModItems.SALT_MAKER, BuiltInRegistries.BLOCK.getValue(SolneTo.id("salt_maker")));
		assertSame(ModBlockEntities.SALT_MAKER, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(SolneTo.id("salt_maker")));
		assertSame(ModMenus.SALT_MAKER, BuiltInRegistries.MENU.getValue(SolneTo.id("salt_maker")));
	}

	@Test
	void modJsonNamesTheDataGeneratorAndEachMixinCarriesMixin() throws Exception {
		JsonObject entrypoints = TestGame.json("/fabric.mod.json").getAsJsonObject("entrypoints");
		// Only the first fabric-datagen entry is checked; a missing array gives null and then a
		// NullPointerException.
		String generator = entrypoints.getAsJsonArray("fabric-datagen").get(0).getAsString();
		assertTrue(DataGeneratorEntrypoint.class.isAssignableFrom(Class.forName(generator)));

		JsonObject mixins = TestGame.json("/solneto.mixins.json");
		assertEquals(3, mixins.getAsJsonArray("mixins").size());
		for (JsonElement name : mixins.getAsJsonArray("mixins")) {
			String path = "/" + mixins.get("package").getAsString().replace('.', '/') + "/" + name.getAsString() + ".class";
			// ISO-8859-1 turns each byte into one char, so the descriptor in the class file's
			// constant pool is found by a plain contains.
			try (InputStream in = StartTest.class.getResourceAsStream(path)) {
				// @Mixin is kept in the class file only, not at run time.
				assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("Lorg/spongepowered/asm/mixin/Mixin;"), path);
			}
		}
	}
}
