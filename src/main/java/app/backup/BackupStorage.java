/*
 * Reads and writes small settings files named key plus ".data" in the app's files directory. The
 * two load methods open the file, decode it (by detection, or as gzip) and hand a reader to the
 * consumer. The two save methods mark the key in inProgress and let the consumer write through a
 * packer into key.data.tmp. They then rename that file onto key.data and unmark the key. While a
 * key is marked, loads of it return without calling the consumer and further saves of it are
 * dropped. Streams are closed in reverse order of opening, and any Exception ends the call
 * silently.
 */
package app.backup;

import kotlin.jvm.functions.Function1;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.msgpack.core.MessagePack;
import org.msgpack.core.buffer.OutputStreamBufferOutput;

import app.player3.OttApplication;
import app.http.ByteCodec;
import app.http.Codec;
import app.http.Compressor;
import app.http.DeflateCodec;
import app.http.DeflateFastCodec;
import app.http.IdentityCodec;
import app.http.SettingsReader;
import app.http.SnappyCodec;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;
import packing.ProtoIo;
import proto.ProtoReader;
import proto.ProtoWriter;
import kotlin.io.CloseableKt;

public final class BackupStorage {
    /**
     * Names a stored file: key is the stem that the load and save methods turn into key.data.
     */
    public static class StorageKey {
        public final String key;

        public StorageKey(String key) {
            this.key = key;
        }
    }

    /**
     * Shared StorageKey instance with a fixed stem.
     */
    public static final class DefaultKey extends StorageKey {
        public static final DefaultKey INSTANCE = new DefaultKey();

        public DefaultKey() {
            super("f_vodhid");
        }
    }

    /**
     * Singleton passed as the first argument of the static methods; only the save methods use it,
     * to call unmark.
     */
    public static final BackupStorage instance = new BackupStorage();
    // keys whose files are being written right now; reads of them are skipped
    public static final CopyOnWriteArrayList<String> inProgress = new CopyOnWriteArrayList<>();

    /**
     * Calls consumer once with a SettingsReader over key.data, decoded by whatever
     * Compressor.detectAndDecode returns. The consumer is skipped when the key is being saved,
     * when the file can't be opened or when no decoder comes back. An Exception thrown by the
     * consumer itself is also swallowed by the outer catch.
     */
    public static final void loadEncoded(BackupStorage backupStorage, String key, Function1 consumer) {
        if (!inProgress.contains(key)) {
            try {
                File filesDir = OttApplication.getInstance().getFilesDir();
                String concat = key + ".data";
                File file = new File(filesDir, concat);
                FileInputStream fileInput = new FileInputStream(file);
                Throwable fileError = null;
                try {
                    BufferedInputStream bufferedInput = new BufferedInputStream(fileInput);
                    Throwable bufferedError = null;
                    try {
                        // the decoder matching the file's compression, or null if none fits
                        InputStream decodedInput = Compressor.detectAndDecode(bufferedInput);
                        // With a null decoder the consumer is not called, and only the buffered
                        // and file streams are closed.
                        if (decodedInput != null) {
                            Throwable decodedError = null;
                            try {
                                ProtoReader protoReader = ProtoIo.reader(decodedInput);
                                Throwable readerError = null;
                                try {
                                    consumer.invoke(new SettingsReader(protoReader));
                                } catch (Throwable t) {
                                    readerError = t;
                                    throw t;
                                } finally {
                                    // closeFinally closes the resource and, if the body threw,
                                    // attaches any close failure to that error as suppressed
                                    // instead of replacing it.
                                    CloseableKt.closeFinally(protoReader, readerError);
                                }
                            } catch (Throwable t) {
                                decodedError = t;
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(decodedInput, decodedError);
                            }
                        }
                    } catch (Throwable t) {
                        bufferedError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(bufferedInput, bufferedError);
                    }
                } catch (Throwable t) {
                    fileError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(fileInput, fileError);
                }
            } catch (Exception exception) {
                // a missing or unreadable file is ignored
            }
        }
    }

    /**
     * Works like loadEncoded but always assumes gzip and passes the raw ProtoReader, not a
     * SettingsReader, so consumers of the two methods are not interchangeable. A file that isn't
     * gzip makes the GZIPInputStream constructor throw, and that is swallowed too.
     */
    public static final void loadGzip(BackupStorage backupStorage, String key, Function1 consumer) {
        if (!inProgress.contains(key)) {
            try {
                File filesDir = OttApplication.getInstance().getFilesDir();
                String concat = key + ".data";
                File file = new File(filesDir, concat);
                FileInputStream fileInput = new FileInputStream(file);
                Throwable fileError = null;
                try {
                    GZIPInputStream gzipInput = new GZIPInputStream(fileInput);
                    Throwable gzipError = null;
                    try {
                        ProtoReader protoReader = ProtoIo.reader(gzipInput);
                        Throwable readerError = null;
                        try {
                            consumer.invoke(protoReader);
                        } catch (Throwable t) {
                            readerError = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(protoReader, readerError);
                        }
                    } catch (Throwable t) {
                        gzipError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(gzipInput, gzipError);
                    }
                } catch (Throwable t) {
                    fileError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(fileInput, fileError);
                }
            } catch (Exception exception) {
                // a missing or unreadable file is ignored
            }
        }
    }

    /**
     * Writes key.data in the format chosen by the codec (DeflateCodec). addIfAbsent tests and
     * marks in one atomic step, so a second save of the same key while one runs is dropped, not
     * queued.
     */
    public static final void saveCompressed(BackupStorage backupStorage, String key, Function1 consumer) {
        // Returns false when another save of the key is running; the method then does nothing and
        // the consumer is never called.
        if (inProgress.addIfAbsent(key)) {
            try {
                File filesDir = OttApplication.getInstance().getFilesDir();
                String concat = key + ".data";
                File file = new File(filesDir, concat);
                // Writing to a .tmp sibling means key.data is replaced only after the whole stream
                // has been written and closed; if anything throws, the rename is skipped and the
                // previous key.data stays as it was.
                File tempFile = new File(filesDir, concat + ".tmp");
                OutputStream output = new FileOutputStream(tempFile);
                Throwable outputError = null;
                try {
                    // the codec decides how the output is compressed; DeflateCodec, as FileCache
                    Codec codec = DeflateCodec.INSTANCE;
                    // StreamPackWriter wraps the consumer and is invoked with whichever stream the
                    // branch below sets up, so the consumer's output lands in that stream.
                    StreamPackWriter streamPackWriter = new StreamPackWriter(consumer);
                    // IdentityCodec writes straight to the file with no compression.
                    if (codec instanceof IdentityCodec) {
                        streamPackWriter.invoke(output);
                    } else if (codec instanceof ByteCodec) {
                        // ByteCodec maps to gzip; gzipOutput is closed before output, so its
                        // trailer reaches the file first.
                        GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
                        Throwable gzipError = null;
                        try {
                            streamPackWriter.invoke(gzipOutput);
                        } catch (Throwable t) {
                            gzipError = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(gzipOutput, gzipError);
                        }
                    } else if (codec instanceof SnappyCodec) {
                        // Under SnappyCodec the packed bytes are first collected in memory,
                        // starting from a 1024-byte buffer, then written Snappy-compressed to the
                        // file in one call.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
                        streamPackWriter.invoke(buffer);
                        output.write(Compressor.compress(SnappyCodec.INSTANCE, buffer.toByteArray()));
                    } else {
                        // Every other codec goes through the XZ encoder. DeflateFastCodec
                        // gets level 2 and all others get level 6.
                        int level = codec instanceof DeflateFastCodec ? 2 : 6;
                        XZOutputStream encodedOutput = new XZOutputStream(output, new LZMA2Options(level));
                        Throwable encodedError = null;
                        try {
                            streamPackWriter.invoke(encodedOutput);
                        } catch (Throwable t) {
                            encodedError = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(encodedOutput, encodedError);
                        }
                    }
                } catch (Throwable t) {
                    outputError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(output, outputError);
                }
                // Runs only after every stream above has been closed, so the renamed file holds
                // the complete data.
                tempFile.renameTo(file);
            } catch (Exception exception) {
                // a failed write is ignored
            } finally {
                // The finally releases the key even when writing throws, so one failed save
                // doesn't block later saves or loads of that key.
                backupStorage.unmark(key);
            }
        }
    }

    /**
     * Writes key.data as gzip, with the same in-progress marking and temp-file rename as
     * saveCompressed, but the consumer gets a ProtoWriter directly. This matches loadGzip, which
     * reads the file back with a ProtoReader.
     */
    public static final void saveGzip(BackupStorage backupStorage, String key, Function1 consumer) {
        if (inProgress.addIfAbsent(key)) {
            try {
                File filesDir = OttApplication.getInstance().getFilesDir();
                String concat = key + ".data";
                File file = new File(filesDir, concat);
                File tempFile = new File(filesDir, concat + ".tmp");
                FileOutputStream output = new FileOutputStream(tempFile);
                Throwable outputError = null;
                try {
                    // 2048 is the gzip stream's internal buffer size in bytes.
                    GZIPOutputStream gzipOutput = new GZIPOutputStream(output, 2048);
                    Throwable gzipError = null;
                    try {
                        // The buffer output takes its size from the shared default config, and the
                        // same config goes to the ProtoWriter, so the two agree.
                        MessagePack.PackerConfig config = ProtoIo.defaultWriterConfig;
                        int bufferSize = config.getBufferSize();
                        OutputStreamBufferOutput bufferOutput = new OutputStreamBufferOutput(gzipOutput, bufferSize);
                        ProtoWriter protoWriter = new ProtoWriter(bufferOutput, config);
                        Throwable writerError = null;
                        try {
                            consumer.invoke(protoWriter);
                        } catch (Throwable t) {
                            writerError = t;
                            throw t;
                        } finally {
                            // The writer is closed before gzipOutput, and gzipOutput before
                            // output, the reverse of the order they were opened.
                            CloseableKt.closeFinally(protoWriter, writerError);
                        }
                    } catch (Throwable t) {
                        gzipError = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(gzipOutput, gzipError);
                    }
                } catch (Throwable t) {
                    outputError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(output, outputError);
                }
                tempFile.renameTo(file);
            } catch (Exception exception) {
                // a failed write is ignored
            } finally {
                backupStorage.unmark(key);
            }
        }
    }

    /**
     * Removes key from inProgress and reports whether it was there; both save methods call it in
     * their finally.
     */
    public final boolean unmark(String key) {
        return inProgress.remove(key);
    }
}
