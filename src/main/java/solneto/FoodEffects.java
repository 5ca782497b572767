/*
 * Maps foods to lists of timed mob effects and applies them to whoever eats one. init fills an
 * identity map: vanilla items directly, and the mod's own items by registry lookup of their path.
 * Every duration is converted from seconds to ticks, and the amplifier is fixed at 0 (level I).
 * apply looks up the eaten stack's item and adds each listed effect in registration order. init
 * must run after the mod's items are registered, or their names are logged and skipped.
 */
package solneto;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Timed mob effects granted when eating certain foods: raw meats and fish poison, while cooked and
 * prepared foods give a short buff.
 */
public final class FoodEffects {

    private FoodEffects() {}

    /**
     * One entry in an item's effect list; the duration is already in ticks.
     */
    private record Effect(Holder<MobEffect> effect, int durationTicks, int amplifier) {}

    // Effects per item, keyed by identity; unmapped items have none.
    private static final Map<Item, List<Effect>> EFFECTS = new IdentityHashMap<>();

    /**
     * Converts seconds to ticks at 20 per second, rounded: 8 gives 160 and 2.5 gives 50.
     */
    private static int seconds(float s) {
        return Math.round(s * 20f);
    }

    /** Apply any mapped effects for this stack to the eating entity. No-op if unmapped. */
    public static void apply(LivingEntity entity, ItemStack stack) {
        // Before init, or for an item with no entry, the lookup is null and nothing happens.
        List<Effect> effects = EFFECTS.get(stack.getItem());
        if (effects == null) return;
        // Each entry becomes its own MobEffectInstance, so an item listed twice, such as raw cod,
        // gets both effects.
        for (Effect e : effects) {
            entity.addEffect(new MobEffectInstance(e.effect(), e.durationTicks(), e.amplifier()));
        }
    }

    /**
     * Every call appends to the item's list rather than replacing it, so running init a second
     * time would duplicate each entry.
     */
    public static void init() {
        // Vanilla foods.
        vanilla(Items.CARROT, MobEffects.NIGHT_VISION, 8);
        vanilla(Items.GOLDEN_CARROT, MobEffects.NIGHT_VISION, 12);
        vanilla(Items.GLOW_BERRIES, MobEffects.NIGHT_VISION, 6);
        vanilla(Items.APPLE, MobEffects.REGENERATION, 4);
        vanilla(Items.BEETROOT, MobEffects.REGENERATION, 4);
        vanilla(Items.MELON_SLICE, MobEffects.REGENERATION, 3);
        vanilla(Items.SWEET_BERRIES, MobEffects.SPEED, 5);
        vanilla(Items.COOKIE, MobEffects.SPEED, 5);
        vanilla(Items.PUMPKIN_PIE, MobEffects.HASTE, 8);
        // Vanilla fish — water breathing.
        vanilla(Items.COD, MobEffects.WATER_BREATHING, 8);
        vanilla(Items.SALMON, MobEffects.WATER_BREATHING, 8);
        vanilla(Items.COOKED_COD, MobEffects.WATER_BREATHING, 10);
        vanilla(Items.COOKED_SALMON, MobEffects.WATER_BREATHING, 10);
        vanilla(Items.TROPICAL_FISH, MobEffects.WATER_BREATHING, 6);
        vanilla(Items.DRIED_KELP, MobEffects.DOLPHINS_GRACE, 5);
        // Vanilla cooked staples.
        vanilla(Items.COOKED_CHICKEN, MobEffects.SPEED, 6);
        vanilla(Items.COOKED_RABBIT, MobEffects.JUMP_BOOST, 8);
        vanilla(Items.COOKED_BEEF, MobEffects.STRENGTH, 6);
        vanilla(Items.COOKED_PORKCHOP, MobEffects.RESISTANCE, 6);
        vanilla(Items.COOKED_MUTTON, MobEffects.ABSORPTION, 8);
        vanilla(Items.BREAD, MobEffects.RESISTANCE, 4);
        vanilla(Items.BAKED_POTATO, MobEffects.FIRE_RESISTANCE, 4);

        // Mega Cookery foods.
        mod("bacon", MobEffects.SPEED, 4);
        mod("crispy_bacon", MobEffects.STRENGTH, 5);
        mod("fried_egg", MobEffects.REGENERATION, 3);
        mod("bacon_and_egg", MobEffects.STRENGTH, 8);
        mod("green_jelly", MobEffects.JUMP_BOOST, 6);
        mod("lollipop", MobEffects.SPEED, 6);
        mod("caramel", MobEffects.SPEED, 5);
        mod("chocolate", MobEffects.HASTE, 6);
        mod("cactus_fruit", MobEffects.REGENERATION, 3);
        mod("roasted_seed", MobEffects.SPEED, 3);
        mod("honey_apple", MobEffects.REGENERATION, 6);
        mod("caramelapple", MobEffects.ABSORPTION, 8);
        mod("pumpkin_slice", MobEffects.HASTE, 5);
        mod("tomato", MobEffects.REGENERATION, 3);
        mod("tomato_soup", MobEffects.REGENERATION, 5);
        // Raw meat — poison on every raw vanilla meat.
        vanilla(Items.BEEF, MobEffects.POISON, 5);
        vanilla(Items.PORKCHOP, MobEffects.POISON, 5);
        vanilla(Items.CHICKEN, MobEffects.POISON, 5);
        vanilla(Items.MUTTON, MobEffects.POISON, 5);
        vanilla(Items.RABBIT, MobEffects.POISON, 5);
        // Raw vanilla fish is poisonous too, on top of its water breathing.
        vanilla(Items.COD, MobEffects.POISON, 5);
        // Cod, salmon and tropical fish already have a water-breathing entry from above. This
        // appends poison, so eating raw fish gives both effects, water breathing first.
        vanilla(Items.SALMON, MobEffects.POISON, 5);
        vanilla(Items.TROPICAL_FISH, MobEffects.POISON, 5);
        // Every raw Mega Cookery meat — poison.
        String[] rawMeats = {
                "fox_meat", "wolf_meat", "ocelot_meat", "turtle_meat", "goat_meat", "panda_meat",
                "llama_meat", "donkey_meat", "mule_meat", "horse_meat", "camel_meat", "bear_meat",
                "piglin_meat", "hoglin_meat", "slab_mooshroom_raw", "rotten_endermeat_flesh",
                "frog_leg", "dolphin_meat", "parrot_meat", "bat_wing", "axolotl_meat", "armadillo_meat",
                "warden_meat", "ravager_meat", "insect_meat", "hell_meat", "tentacle", "ancient_meat"
        };
        // Every raw name gets 5 s (100 ticks) of poison. Each name missing from the registry is
        // warned about separately, and the loop continues.
        for (String m : rawMeats) mod(m, MobEffects.POISON, 5);
        // Cooked meats — thematic positive effects.
        mod("cooked_fox_meat", MobEffects.SPEED, 6);
        mod("cooked_wolf_meat", MobEffects.STRENGTH, 6);
        mod("cooked_ocelot_meat", MobEffects.SPEED, 6);
        mod("cooked_turtle_meat", MobEffects.WATER_BREATHING, 8);
        mod("cooked_goat_meat", MobEffects.JUMP_BOOST, 6);
        mod("cooked_panda_meat", MobEffects.REGENERATION, 5);
        mod("cooked_llama_meat", MobEffects.RESISTANCE, 6);
        mod("cooked_donkey_meat", MobEffects.STRENGTH, 6);
        mod("cooked_mule_meat", MobEffects.STRENGTH, 6);
        mod("cooked_horse_meat", MobEffects.SPEED, 8);
        mod("cooked_camel_meat", MobEffects.FIRE_RESISTANCE, 8);
        mod("cooked_bear_meat", MobEffects.STRENGTH, 8);
        mod("cooked_piglin_meat", MobEffects.FIRE_RESISTANCE, 8);
        mod("cooked_hoglin_meat", MobEffects.STRENGTH, 10);
        mod("cooked_tentacle", MobEffects.WATER_BREATHING, 8);
        mod("cooked_parrot_meat", MobEffects.SLOW_FALLING, 6);
        mod("cooked_ancient_meat", MobEffects.REGENERATION, 8);
        mod("cooked_insect_meat", MobEffects.SPEED, 5);
        mod("cooked_frog_leg", MobEffects.JUMP_BOOST, 8);
        mod("cooked_bat_wing", MobEffects.NIGHT_VISION, 8);
    }

    /**
     * Plain pass-through to add; vanilla items need no lookup.
     */
    private static void vanilla(Item item, Holder<MobEffect> effect, float seconds) {
        add(item, effect, seconds);
    }

    /**
     * Resolves the name inside the mod's namespace through SolneTo.id. A null or AIR result counts
     * as unknown: it is logged as a warning and skipped, not thrown.
     */
    private static void mod(String name, Holder<MobEffect> effect, float secs) {
        Item item = BuiltInRegistries.ITEM.getValue(SolneTo.id(name));
        if (item == null || item == Items.AIR) {
            SolneTo.LOGGER.warn("[SolneTo] FoodEffects: unknown item '{}'", name);
            return;
        }
        add(item, effect, secs);
    }

    private static void add(Item item, Holder<MobEffect> effect, float secs) {
        // computeIfAbsent creates the list on the first effect for an item and reuses it
        // afterwards, so entries stack in call order.
        EFFECTS.computeIfAbsent(item, k -> new ArrayList<>()).add(new Effect(effect, seconds(secs), 0));
    }
}
