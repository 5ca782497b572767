// Stand-in for Minecraft 26.1.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A translatable text: its key and arguments; style is not kept. */
public record Component(String key, Object... args) {
	public static Component translatable(String key, Object... args) { return new Component(key, args); }
	public Component withStyle(ChatFormatting format) { return this; }
}
