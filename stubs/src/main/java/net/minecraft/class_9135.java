// Stand-in for Minecraft's PacketCodecs: booleans, var-ints, ints and strings.
package net.minecraft;

import java.nio.charset.StandardCharsets;

public class class_9135 {
	public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of(
			(buf, value) -> class_9129.io(() -> { buf.out().writeBoolean(value); return null; }),
			buf -> class_9129.io(() -> buf.in().readBoolean()));
	public static final class_9139<class_9129, Integer> field_48550 = class_9139.of(
			(buf, value) -> class_9129.io(() -> {
				int rest = value;
				while ((rest & ~0x7F) != 0) {
					buf.out().writeByte(rest & 0x7F | 0x80);
					rest >>>= 7;
				}
				buf.out().writeByte(rest);
				return null;
			}),
			buf -> class_9129.io(() -> {
				int value = 0;
				for (int shift = 0; ; shift += 7) {
					if (shift >= 35) {
						throw new IllegalArgumentException("VarInt too big");
					}
					byte next = buf.in().readByte();
					value |= (next & 0x7F) << shift;
					if ((next & 0x80) == 0) {
						return value;
					}
				}
			}));
	public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(
			(buf, value) -> class_9129.io(() -> { buf.out().writeInt(value); return null; }),
			buf -> class_9129.io(() -> buf.in().readInt()));
	public static final class_9139<class_9129, String> field_48554 = class_9139.of(
			(buf, value) -> {
				byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
				field_48550.encode(buf, bytes.length);
				class_9129.io(() -> { buf.out().write(bytes); return null; });
			},
			buf -> {
				byte[] bytes = new byte[field_48550.decode(buf)];
				class_9129.io(() -> { buf.in().readFully(bytes); return null; });
				return new String(bytes, StandardCharsets.UTF_8);
			});
}
