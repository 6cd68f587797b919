// Stand-in for Minecraft's PacketCodecs: booleans, var-ints, ints and strings.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_9135 {
	public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of(
			(buf, value) -> buf.writeBytes(new byte[] {(byte)(value ? 1 : 0)}),
			buf -> buf.readBytes(1)[0] != 0);
	public static final class_9139<class_9129, Integer> field_48550 = class_9139.of(
			(buf, value) -> {
				int rest = value;
				while ((rest & ~0x7F) != 0) {
					buf.writeBytes(new byte[] {(byte)(rest & 0x7F | 0x80)});
					rest >>>= 7;
				}
				buf.writeBytes(new byte[] {(byte)rest});
			},
			buf -> {
				int value = 0;
				for (int shift = 0; ; shift += 7) {
					if (shift >= 35) {
						throw new IllegalArgumentException("VarInt too big");
					}
					byte next = buf.readBytes(1)[0];
					value |= (next & 0x7F) << shift;
					if ((next & 0x80) == 0) {
						return value;
					}
				}
			});
	public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(
			(buf, value) -> buf.writeBytes(ByteBuffer.allocate(4).putInt(value).array()),
			buf -> ByteBuffer.wrap(buf.readBytes(4)).getInt());
	/**
	 * This codec has no length limit, unlike Minecraft's string codec, which rejects strings over
	 * 32767 characters.
	 */
	public static final class_9139<class_9129, String> field_48554 = class_9139.of(
			(buf, value) -> {
				byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
				field_48550.encode(buf, bytes.length);
				buf.writeBytes(bytes);
			},
			buf -> new String(buf.readBytes(field_48550.decode(buf)), StandardCharsets.UTF_8));
}
