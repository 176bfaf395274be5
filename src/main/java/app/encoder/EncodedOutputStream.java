/*
 * Writes a block-structured encoded stream to the wrapped OutputStream. The constructor writes
 * ScreenNavigator.HEADER, a two-byte version field and that field's checksum. Each write call goes
 * into a lazily created BlockWriter. finishBlock closes that writer and records it in the
 * BlockIndex, and finishWrite appends the index and a trailer. Any IOException is kept in ioError
 * and rethrown by later calls, and once finished is set, writing, flushing or finishing a block
 * throws StreamClosedException.
 */
package app.encoder;

import app.codec.BinaryWriter;
import app.codec.Header;
import app.index.BlockIndex;
import app.io.WrappedOutputStream;
import app.navigation.ScreenNavigator;
import checksum.Checksum;
import media.nativeloader.CastPlaybackHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class EncodedOutputStream extends WrappedOutputStream {

	public OutputStream out;
	public boolean flushEachBlock;
	public final Header header = new Header();
	public final BlockIndex index = new BlockIndex();
	public BlockWriter currentBlock = null;
	public ArchiveSetting[] filters;
	public final Checksum buffers;
	public final CastPlaybackHelper format;
	/**
	 * Holds the first I/O failure so that the stream refuses further work after it; it is set in
	 * each catch block below.
	 */
	public IOException ioError = null;
	public boolean finished = false;
	/**
	 * Reused by write(int) so that a single byte goes through the array write path.
	 */
	public final byte[] singleByte = new byte[1];

	public EncodedOutputStream(OutputStream out, DefaultIcon option) throws IOException {
		super(1);
		DefaultIcon[] options = {option};
		this.format = CastPlaybackHelper.sharedInstance;
		this.out = out;
		flushEachBlock = true;

		ArchiveSetting[] filters = new ArchiveSetting[options.length];
		for(int i=0;i <options.length; ++i) {
			filters[i] = options[i].toArchiveSetting();
			Objects.requireNonNull(filters[i]);
			flushEachBlock &= true;
		}
		androidx.emoji2.text.m_2.e(filters);
		this.filters = filters;

		header.version = 4;
		buffers = Checksum.create(4);

		this.out.write(ScreenNavigator.HEADER);
		// Byte 0 stays 0 and byte 1 holds the version, so version 4 gives the field 00 04,
		// followed by the checksum from BinaryWriter.writeCrc32.
		byte[] scratch = new byte[0x2];
		scratch[0x1] = (byte)header.version;
		this.out.write(scratch);
		BinaryWriter.writeCrc32(this.out, scratch);
	}

	public final void writeTrailer() throws IOException {
		byte[] scratch = new byte[0x6];
		// Example: an index size of 40 gives count 10, which is decremented to 9 and stored
		// little-endian as 09 00 00 00. Byte 4 stays 0 and byte 5 holds the version, and the
		// checksum of these six bytes is written before them.
		long count = index.size() / 4;
		count--;
		for(int i=0;i<4;++i) {
			scratch[i] = (byte) (count >>> (8*i));
		}
		scratch[0x5] = (byte) header.version;
		BinaryWriter.writeCrc32(out, scratch);
		out.write(scratch);
		out.write(ScreenNavigator.TRAILER);
	}

	public void finishBlock() throws IOException {
		if (ioError != null) throw ioError;
		if (finished) throw new StreamClosedException("Stream finished or closed");

		if (currentBlock != null) {
			try {
				currentBlock.finish();
				// The index entry combines the block offset, encoded length and footer length with
				// the block checksum. Clearing currentBlock makes the next write open a fresh
				// block.
				index.add(currentBlock.blockOffset + currentBlock.encoder.encodedLength + currentBlock.footer.footerLength, currentBlock.blockCrc);
				currentBlock = null;
			} catch(IOException e) {
				throw ioError = e;
			}
		}
	}

	@Override
	public void finishWrite() throws IOException {
		if (!finished) {
			// The open block must be recorded before the index is written. finished is set only
			// after the trailer succeeds, so a failure leaves finished false with ioError set.
			finishBlock();
			try {
				index.writeTo(out);
				writeTrailer();
			} catch(IOException e) {
				throw ioError = e;
			}
			finished = true;
		}
	}

	@Override
	public void close() throws IOException {
		if (out != null) {
			try {
				// finishWrite already stores its own failure in ioError. The underlying stream is
				// still closed, a close error is kept only when nothing failed earlier, and the
				// stored error is thrown at the end.
				finishWrite();
			} catch(IOException e) {
			}

			try {
				out.close();
			} catch(IOException e) {
				if (ioError == null) ioError = e;
			}
			// With out null, a repeated close skips straight to rethrowing any stored error.
			out = null;
		}
		if (ioError != null) throw ioError;
	}

	@Override
	public void flush() throws IOException {
		if (ioError != null) throw ioError;
		if (finished) throw new StreamClosedException("Stream finished or closed");

		try {
			if (currentBlock != null) {
				// With flushEachBlock the open block is only flushed. Otherwise the block is ended
				// and the next write starts a new one.
				if (flushEachBlock) {
					currentBlock.flush();
				} else {
					finishBlock();
					out.flush();
				}
			} else out.flush();
		} catch(IOException e) {
			throw ioError = e;
		}
	}

	@Override
	public void write(int b) throws IOException {
		singleByte[0x0] = (byte) b;
		write(singleByte, 0x0, 0x1);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		// The off + len < 0 test catches int overflow, e.g. off 1 with len Integer.MAX_VALUE.
		if (off < 0 || len < 0 || off + len < 0 || (off + len) > b.length)
			throw new IndexOutOfBoundsException();

		if (ioError != null) throw ioError;
		if (finished) throw new StreamClosedException("Stream finished or closed");

		try {
			// A block is created only when data arrives, so finishBlock with nothing written since
			// adds no index entry.
			if (currentBlock == null)
				currentBlock = new BlockWriter(out, filters, buffers, format);
			currentBlock.write(b, off, len);
		} catch(IOException e) {
			throw ioError = e;
		}
	}
}
