/*
 * Stores named files in the application cache directory. write serializes a callback's output
 * through a MessagePack-backed ProtoWriter inside a compression stream that depends on the codec,
 * and it holds a per-name semaphore so only one write runs per file name at a time. read detects
 * the compression itself and hands the callback a SettingsReader over the decoded stream. Both
 * methods swallow exceptions. Descriptor bundles a file name, a type byte and filter, reader and
 * writer functions, and ChannelListSpec wires these to the channel codecs.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.zip.GZIPOutputStream;

import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.http.ByteCodec;
import app.http.Codec;
import app.http.Compressor;
import app.http.DeflateCodec;
import app.http.DeflateFastCodec;
import app.http.IdentityCodec;
import app.http.SnappyCodec;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;
import app.http.SettingsReader;
import app.http.SettingsWriter;
import app.player3.OttApplication;
import org.msgpack.core.MessagePack;
import org.msgpack.core.buffer.OutputStreamBufferOutput;
import packing.ProtoIo;
import proto.ProtoReader;
import proto.ProtoWriter;
import kotlin.io.CloseableKt;

public final class FileCache {
    public static final FileCache INSTANCE;
    /**
     * Holds one semaphore per file name, created on the first write and kept for the life of the
     * process.
     */
    public static final ConcurrentHashMap<String, Semaphore> semaphores;

    static {
        FileCache fileCache = new FileCache();
        INSTANCE = fileCache;
        semaphores = new ConcurrentHashMap();
    }

    public final void write(String name, Function1<? super SettingsWriter, Unit> writer) {
        ConcurrentHashMap<String, Semaphore> concurrentHashMap = semaphores;
        Object sem = concurrentHashMap.get(name);
        if (sem == null) {
            Semaphore created = new Semaphore(1);
            // putIfAbsent settles a race between threads creating the semaphore at the same time:
            // the loser adopts the winner's semaphore, so both lock the same one.
            Object prev = concurrentHashMap.putIfAbsent(name, created);
            if (prev != null) {
                sem = prev;
            } else {
                sem = created;
            }
        }
        Semaphore semaphore = (Semaphore) sem;
        try {
            // Acquisition happens outside the try block, so release in finally runs only after a
            // permit is actually held; an interrupt is rethrown unchecked.
            semaphore.acquire();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        try {
            // Opening a FileOutputStream truncates any existing file, and this happens while the
            // permit is held, so writes to the same name do not interleave.
            try (OutputStream os = new FileOutputStream(new File(OttApplication.getInstance().getCacheDir(), name))) {
                // The codec chosen here decides which of the wrapping branches below is taken.
                Codec compressor = DeflateCodec.INSTANCE;
                Function1<OutputStream, Unit> encode = out -> {
                    MessagePack.PackerConfig config = ProtoIo.defaultWriterConfig;
                    OutputStreamBufferOutput output = new OutputStreamBufferOutput(out, config.getBufferSize());
                    ProtoWriter wr = new ProtoWriter(output, config);
                    try {
                        writer.invoke(new SettingsWriter(wr));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // Kotlin's closeFinally closes the writer and attaches any close
                            // failure to the original exception as a suppressed one.
                            CloseableKt.closeFinally(wr, e);
                        }
                    }
                    // On success the writer is closed before the wrapping stream is finished, so
                    // its buffered bytes reach the compressor.
                    CloseableKt.closeFinally(wr, null);
                    return Unit.INSTANCE;
                };
                // The compressor decides how the file stream is wrapped.
                if (compressor instanceof IdentityCodec) {
                    encode.invoke(os);
                } else if (compressor instanceof ByteCodec) {
                    // try-with-resources finishes the gzip stream, including its trailer, before
                    // the outer file stream closes.
                    try (GZIPOutputStream gzip = new GZIPOutputStream(os)) {
                        encode.invoke(gzip);
                    }
                } else if (compressor instanceof SnappyCodec) {
                    // Buffers the whole encoding in memory, then writes it Snappy-compressed to the
                    // file in one call.
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
                    encode.invoke(buffer);
                    os.write(Compressor.compress(SnappyCodec.INSTANCE, buffer.toByteArray()));
                } else {
                    // XZ compression uses LZMA2 preset 2 for DeflateFastCodec and preset 6 for any
                    // other codec that reaches this branch.
                    int level = compressor instanceof DeflateFastCodec ? 2 : 6;
                    try (XZOutputStream encoded = new XZOutputStream(os, new LZMA2Options(level))) {
                        encode.invoke(encoded);
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            // Released in finally, so the permit is returned even when the write failed and the
            // exception was swallowed.
            semaphore.release();
        }
    }

    /**
     * Opens the named cache file, lets Compressor.detectAndDecode choose the decoding, and invokes
     * the callback once with a SettingsReader; a null decoded stream, a missing file or any
     * failure returns without calling it, or partway through.
     */
    public final void read(String name, Function1<? super SettingsReader, Unit> reader) {
        try {
            File file = new File(OttApplication.getInstance().getCacheDir(), name);
            try (FileInputStream is = new FileInputStream(file);
                 BufferedInputStream bis = new BufferedInputStream(is);
                 InputStream decoded = Compressor.detectAndDecode(bis)) {
                if (decoded != null) {
                    try (ProtoReader rd = ProtoIo.reader(decoded)) {
                        reader.invoke(new SettingsReader(rd));
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Does two jobs: a non-null template schedules a background write of the current minute stamp
     * plus the string to "chtpl" and returns null at once; a null argument reads the file
     * synchronously and returns the stored string, or null if nothing could be read.
     */
    public final String channelTemplate(String tpl) {
        if (tpl != null) {
            TaskScheduler.INSTANCE.schedule(10, () -> {
                FileCache.INSTANCE.write("chtpl", new TimestampedStringWriter(tpl));
                return Unit.INSTANCE;
            });
            return null;
        }
        // ObjectRef lets the read lambda hand back its result; it stays null when read never calls
        // the lambda.
        final ObjectRef<String> result = new ObjectRef<>();
        read("chtpl", reader -> {
            // Skips the minute stamp that TimestampedStringWriter writes ahead of the string.
            reader.readNumber();
            result.element = reader.readString();
            return Unit.INSTANCE;
        });
        return result.element;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes one cached file: its name, a type byte, a filter, a reader that receives a
     * SettingsReader and the type byte, and a writer for a single item.
     */
    public static class Descriptor<D> {
        public final String name;
        public final byte type;
        public final Function1<D, Boolean> filter;
        public final Function2<SettingsReader, Byte, D> reader;
        public final Function2<SettingsWriter, D, Unit> writer;

        public Descriptor(String name, byte type, Function1<? super D, Boolean> filter, Function2<? super SettingsReader, ? super Byte, ? extends D> reader, Function2<? super SettingsWriter, ? super D, Unit> writer) {
            this.name = name;
            this.type = type;
            // Unchecked casts narrow the wildcard function types so the fields can be invoked
            // directly.
            this.filter = (Function1<D, Boolean>) filter;
            this.reader = (Function2<SettingsReader, Byte, D>) reader;
            this.writer = (Function2<SettingsWriter, D, Unit>) writer;
        }
    }

    public static final class ChannelListSpec extends Descriptor<Channel> {
        public static final ChannelListSpec INSTANCE = new ChannelListSpec();
        /**
         * Static map of interned categories, filled by ChannelReader and shared across all its
         * calls until entries are replaced.
         */
        public static HashMap<String, Category> interned = new HashMap<>();

        public ChannelListSpec() {
            // Type 2 makes ChannelReader read the optional category-type and rating fields that
            // ChannelWriter always writes.
            super("lchl", (byte) 2, ChannelPredicate.INSTANCE, ChannelReader.INSTANCE, ChannelWriter.INSTANCE);
        }
    }
}
