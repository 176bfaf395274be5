/*
 * Writes unsigned varints and CRC32 trailers in exactly the byte order BinaryReader checks.
 */
package app.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

import app.settings.StringUtils;

public class BinaryWriter extends StringUtils {
	public static void writeVarLong(OutputStream output, long value) throws IOException {
		long remaining = value;
		// For example, 300 writes 0xAC (44 plus the continuation bit) and then 0x02. A byte after
		// a continuation is never zero, which matches the reader's check.
		while (remaining >= 128) {
			output.write((byte) ((int) (remaining | 128)));
			remaining >>>= 7;
		}
		output.write((byte) ((int) remaining));
	}

	public static void writeCrc32(OutputStream output, byte[] data) throws IOException {
		CRC32 crc32 = new CRC32();
		crc32.update(data);
		long value = crc32.getValue();
		for (int i = 0; i < 4; i++) {
			output.write((byte) ((int) (value >>> (i * 8))));
		}
	}
}
