package app.store;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.http.RequestScheduler;
import packing.ProtoIo;
import proto.ProtoReader;

/**
 * The files of {@link AppCache} values that are not kept in MMKV: each key belongs to one file,
 * directory/bucketFor(key)/fileNameFor(key), and a file holds the entries of all its keys as a
 * msgpack map of key to bytes. A file is locked while it is read or rewritten.
 */
public final class BlobStore {
    public final File directory;
    private final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<>();

    public BlobStore(File directory) {
        this.directory = directory;
    }

    public final String bucketFor(String key) {
        return Integer.toHexString((key.hashCode() >>> 8) & 0xf);
    }

    public final String fileNameFor(String key) {
        return Integer.toHexString(key.hashCode() & 0xff);
    }

    private ReentrantLock lockFor(String key) {
        String name = bucketFor(key) + "/" + fileNameFor(key);
        ReentrantLock lock = locks.get(name);
        if (lock == null) {
            ReentrantLock created = new ReentrantLock();
            lock = locks.putIfAbsent(name, created);
            if (lock == null) {
                lock = created;
            }
        }
        return lock;
    }

    public final void lock(String key) {
        lockFor(key).lock();
    }

    public final void unlock(String key) {
        lockFor(key).unlock();
    }

    /** The file's bytes, or null when it can't be read. */
    public final byte[] readFile(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public final LinkedHashMap<String, byte[]> parseEntries(byte[] data) {
        LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
        try (ProtoReader reader = ProtoIo.reader(new ByteArrayInputStream(data))) {
            int size = reader.readMapHeader();
            for (int i = 0; i < size; i++) {
                String key = reader.readString();
                entries.put(key, reader.readBinary());
            }
        } catch (Exception e) {
            // A damaged file gives the entries read before the damage.
        }
        return entries;
    }

    /** Stores the value under its key; null removes the key. A file left empty is deleted. */
    public final void writeEntry(String key, byte[] value) {
        File dir = new File(directory, bucketFor(key));
        File file = new File(dir, fileNameFor(key));
        lock(key);
        try {
            LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
            if (file.exists()) {
                byte[] data = readFile(file);
                if (data != null) {
                    entries = parseEntries(data);
                }
            }
            if (value != null) {
                entries.put(key, value);
            } else {
                entries.remove(key);
            }
            if (entries.isEmpty()) {
                file.delete();
                return;
            }
            ProtoIo.BufferWriter writer = ProtoIo.bufferWriter();
            writer.writeMapHeader(entries.size());
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                writer.writeString(entry.getKey());
                writer.writeBinary(entry.getValue());
            }
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(writer.toByteArray());
            }
        } catch (IOException e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        } finally {
            unlock(key);
        }
    }
}
