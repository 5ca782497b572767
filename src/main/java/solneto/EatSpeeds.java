package solneto;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Eat durations in ticks (20 ticks = 1s) for vanilla and Mega Cookery foods, grouped into five
 * speed tiers.
 */
public final class EatSpeeds {

    private EatSpeeds() {}

    // Tiers:
    //   instant    (8t,  0.40s) — berries, kelp, cookies, melon, small sweets
    //   fast       (16t, 0.80s) — fruit and carrots, tropical fish, light snacks
    //   standard   (32t, 1.60s) — currently unused
    //   slow       (48t, 2.40s) — cooked and raw meats
    //   very_slow  (64t, 3.20s) — stews and soups
    public static final int INSTANT = 8;    // 0.40s
    public static final int FAST = 16;      // 0.80s
    public static final int STANDARD = 32;  // 1.60s
    public static final int SLOW = 48;      // 2.40s
    public static final int VERY_SLOW = 64; // 3.20s

    // Eat-duration per item (ticks). Unmapped items return -1.
    private static final Map<Item, Integer> TICKS = new IdentityHashMap<>();

    /** The eat-duration in ticks for this item, or -1 when it is unmapped. */
    public static int ticksFor(Item item) {
        Integer t = TICKS.get(item);
        return t != null ? t : -1;
    }

    /**
     * Must run after mod items are registered. Otherwise mod() logs a warning and skips each name.
     * A later put for the same item overwrites an earlier one.
     */
    public static void init() {
        // Vanilla items (minecraft namespace).
        vanilla(INSTANT, Items.SWEET_BERRIES, Items.GLOW_BERRIES, Items.DRIED_KELP, Items.COOKIE, Items.MELON_SLICE);
        vanilla(FAST, Items.APPLE, Items.GOLDEN_APPLE, Items.CARROT, Items.GOLDEN_CARROT, Items.CHORUS_FRUIT, Items.TROPICAL_FISH);
        vanilla(SLOW, Items.COOKED_BEEF, Items.COOKED_PORKCHOP, Items.COOKED_MUTTON, Items.ROTTEN_FLESH, Items.BEEF, Items.PORKCHOP, Items.MUTTON, Items.CHICKEN);
        vanilla(VERY_SLOW, Items.RABBIT_STEW, Items.MUSHROOM_STEW, Items.SUSPICIOUS_STEW, Items.BEETROOT_SOUP);

        // Paths are resolved via SolneTo.id. Unknown names are logged and skipped, not thrown.
        mod(INSTANT, "cactus_fruit", "roasted_seed", "lollipop", "caramel");
        mod(FAST, "tomato", "honey_apple", "green_jelly", "chocolate");
        String[] meats = {"fox", "wolf", "ocelot", "turtle", "goat", "panda", "llama", "donkey", "mule", "horse", "camel", "bear", "piglin", "hoglin"};
        for (String m : meats) {
            // Maps both the raw and the cooked form of each meat, for example fox_meat and
            // cooked_fox_meat.
            mod(SLOW, m + "_meat", "cooked_" + m + "_meat");
        }
        mod(SLOW, "slab_mooshroom_raw", "slab_mooshroom_cooked");
        // Exotic meats (slow).
        mod(SLOW, "frog_leg", "cooked_frog_leg",
                "dolphin_meat", "cooked_dolphin_meat",
                "parrot_meat", "cooked_parrot_meat",
                "bat_wing", "cooked_bat_wing",
                "axolotl_meat", "cooked_axolotl_meat",
                "ancient_meat", "cooked_ancient_meat",
                "armadillo_meat", "cooked_armadillo_meat",
                "warden_meat", "cooked_warden_meat",
                "insect_meat", "cooked_insect_meat",
                "hell_meat", "cooked_hell_meat",
                "tentacle", "cooked_tentacle",
                "ravager_meat");
        // The cooked ravager meat sits in the very slow tier, unlike the other cooked meats.
        mod(VERY_SLOW, "tomato_soup", "cooked_ravager_meat");
    }

    private static void vanilla(int ticks, Item... items) {
        for (Item i : items) TICKS.put(i, ticks);
    }

    /**
     * Skips a null lookup, and also the air item, which the registry can return for a missing key.
     */
    private static void mod(int ticks, String... paths) {
        for (String p : paths) {
            Item item = BuiltInRegistries.ITEM.getValue(SolneTo.id(p));
            if (item == null || item == Items.AIR) {
                SolneTo.LOGGER.warn("[SolneTo] EatSpeeds: unknown item '{}'", p);
                continue;
            }
            TICKS.put(item, ticks);
        }
    }
}
