// Stand-in for Minecraft's RegistryByteBuf: a plain byte buffer written, then read from the start.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class class_9129 {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private byte[] readable;
	private int readerIndex;

	public void writeBytes(byte[] bytes) {
		written.write(bytes, 0, bytes.length);
	}

	public byte[] readBytes(int length) {
		if (readable == null) {
			// The first read freezes the written bytes, so later writes are never read, unlike a
			// Netty buffer.
			readable = written.toByteArray();
		}
		if (readerIndex + length > readable.length) {
			throw new IndexOutOfBoundsException("Reading " + length + " bytes past the end of the buffer");
		}
		readerIndex += length;
		return Arrays.copyOfRange(readable, readerIndex - length, readerIndex);
	}
}
