// Stand-in for Minecraft's TextFieldWidget: text with a max length, a change listener, focus, typing and Backspace.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364 {
	private final class_327 textRenderer;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private Consumer<String> changedListener;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
		this.textRenderer = textRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void method_1852(String text) {
		String changed = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (!changed.equals(this.text)) {
			this.text = changed;
			if (changedListener != null) {
				changedListener.accept(changed);
			}
		}
	}

	public void method_1880(int maxLength) {
		// Longer existing text is kept here, where Minecraft cuts it to the new length at once.
		this.maxLength = maxLength;
	}

	public void method_1863(Consumer<String> listener) {
		this.changedListener = listener;
	}

	public void method_1856(boolean focusUnlocked) {
	}

	public void method_1868(int color) {
	}

	public void method_1860(int color) {
	}

	public void method_1858(boolean drawsBackground) {
	}

	public boolean method_20315() {
		return focused;
	}

	public int method_46426() {
		return x;
	}

	public int method_46427() {
		return y;
	}

	public int method_25368() {
		return width;
	}

	public int method_25364() {
		return height;
	}

	@Override
	public void method_25365(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean method_25370() {
		return focused;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		if (inside) {
			focused = true;
		}
		return inside;
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (focused && keyCode == 259 && !text.isEmpty()) {
			method_1852(text.substring(0, text.length() - 1));
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		if (!focused || chr < 32 || chr == 127) {
			return false;
		}
		method_1852(text + chr);
		return true;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_51439(textRenderer, class_2561.method_43470(text), x + 4, y + (height - 8) / 2, -1, true);
	}
}
