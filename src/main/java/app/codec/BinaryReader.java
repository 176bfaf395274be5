/*
 * Decodes the layouts BinaryWriter produces: a two-byte version header, unsigned varints read from
 * a stream, and a CRC32 check stored least significant byte first. All methods are static and keep
 * no state.
 */
package app.codec;

import app.encoder.DecodeException;
import app.encoder.UnsupportedFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

import app.settings.StringUtils;

public class BinaryReader extends StringUtils {
	public static Header readVersionHeader(byte[] data, int offset) throws UnsupportedFormatException {
		// The first byte must be zero and the second, read unsigned, below 16. For example, bytes
		// 00 0F give version 15 and bytes 00 10 are rejected. Both bytes must lie inside the
		// array, and timestamp stays -1.
		if (data[offset] != 0 || (data[offset + 1] & 255) >= 16) {
			throw new UnsupportedFormatException();
		}
		Header header = new Header();
		header.version = data[offset + 1];
		return header;
	}

	// 7 bits per byte, lowest group first, at most 9 bytes
	public static long readVarLong(InputStream input) throws IOException {
		int value = input.read();
		if (value == -1) {
			throw new EOFException();
		}
		long out = (long) (value & 127);
		int shift = 0;
		while ((value & 128) != 0) {
			shift++;
			if (shift >= 9) {
				throw new DecodeException();
			}
			value = input.read();
			if (value == -1) {
				throw new EOFException();
			}
			// A zero byte after a continuation only adds an empty top group, so encodings that are
			// not minimal are refused: 0x80 followed by 0x00 fails here.
			if (value == 0) {
				throw new DecodeException();
			}
			out |= (long) (value & 127) << (shift * 7);
		}
		return out;
	}

	public static boolean verifyCrc32(byte[] data, int offset, int length, int checksumIndex) {
		CRC32 crc32 = new CRC32();
		crc32.update(data, offset, length);
		long value = crc32.getValue();
		for (int i = 0; i < 4; i++) {
			// Compares the lowest byte first, the same order writeCrc32 emits.
			if (((byte) (value >>> (i * 8))) != data[checksumIndex + i]) {
				return false;
			}
		}
		return true;
	}
}
