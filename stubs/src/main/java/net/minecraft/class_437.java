// Stand-in for Minecraft's Screen: title, client, size, children and the focused element.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_364> children = new ArrayList<>();
	private class_364 focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public class_2561 method_25440() {
		return field_22785;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		// This stub builds a fresh text renderer, where Minecraft takes the client's.
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25393() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	protected <T extends class_364> T method_25429(T child) {
		children.add(child);
		return child;
	}

	public void method_25395(class_364 element) {
		if (focused != null) {
			focused.method_25365(false);
		}
		if (element != null) {
			element.method_25365(true);
		}
		focused = element;
	}

	@Override
	public void method_25365(boolean focused) {
	}

	@Override
	public boolean method_25370() {
		return false;
	}

	/**
	 * Only Escape, code 256, is handled here; Minecraft's Screen also passes other keys to the
	 * focused child.
	 */
	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256) {
			method_25419();
			return true;
		}
		return false;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}
}
