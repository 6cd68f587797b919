// Stand-in for Minecraft's TextRenderer: every character is 6 px wide.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		// A fixed 6 px per character, where Minecraft measures each glyph.
		return text.length() * 6;
	}

	public int method_27525(class_5348 text) {
		return method_1727(text.getString());
	}
}
