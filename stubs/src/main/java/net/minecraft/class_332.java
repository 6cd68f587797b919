// Stand-in for Minecraft's DrawContext: draws no pixels, keeps the texts, textures and sprites it is asked to draw.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<Drawn> texts = new ArrayList<>();
	public final List<class_2960> textures = new ArrayList<>();

	public record Drawn(String text, int x, int y) {
	}

	public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		texts.add(new Drawn(text.getString(), x, y));
		return x + textRenderer.method_27525(text);
	}

	public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
	}

	public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
		textures.add(sprite);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_49601(int x, int y, int width, int height, int color) {
	}

	public void method_44379(int x1, int y1, int x2, int y2) {
	}

	/**
	 * No stack check here, where Minecraft throws on disabling a scissor that was never enabled.
	 */
	public void method_44380() {
	}
}
