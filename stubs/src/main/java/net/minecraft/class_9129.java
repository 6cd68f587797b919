// Stand-in for Minecraft's RegistryByteBuf: a plain byte buffer written, then read from the start.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_9129 {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public DataOutputStream out() {
		return out;
	}

	public DataInputStream in() {
		if (in == null) {
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		}
		return in;
	}

	public interface IO<T> {
		T run() throws IOException;
	}

	public static <T> T io(IO<T> action) {
		try {
			return action.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
