// Stand-in for Minecraft's HandledScreen: a screen over a handler; Escape or E closes it and the server's handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected final class_2561 field_29347;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected int field_25269 = 8;
	protected int field_25270 = field_2779 - 94;
	protected int field_2776;
	protected int field_2800;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
		this.field_29347 = class_2561.method_43471("container.inventory");
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Draws only background and title, where Minecraft also draws slots, items and tooltips.
		method_2389(context, delta, mouseX, mouseY);
		method_2388(context, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		context.method_51439(field_22793, field_22785, field_25267, field_25268, 4210752, false);
	}

	protected void method_2380(class_332 context, int mouseX, int mouseY) {
	}

	@Override
	public void method_25393() {
		method_37432();
	}

	protected void method_37432() {
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// E is fixed here, where Minecraft checks the inventory key binding; hotbar number keys do
		// nothing.
		if (keyCode == 256 || keyCode == 69) {
			method_25419();
			return true;
		}
		return false;
	}

	@Override
	public void method_25419() {
		class_3222 player = field_22787.serverPlayer;
		if (player.field_7512 != null) {
			player.field_7512.method_7595(player);
			player.field_7512 = null;
		}
		super.method_25419();
	}
}
