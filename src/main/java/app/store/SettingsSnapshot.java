package app.store;

import java.io.IOException;
import java.util.Map;

import org.msgpack.value.ValueType;

import kotlin.collections.MapsKt;

import app.http.RequestScheduler;
import packing.ProtoIo;
import proto.ProtoReader;

/**
 * One stored value of an {@link ExportKey}: the time it was made (seconds), a name, a map of texts
 * and a typed {@link Section}. toBytes and fromBytes give the form kept by {@link AppCache}.
 */
public final class SettingsSnapshot {
    /** Written first; handed to the section's reader. */
    public static final byte FORMAT = 1;

    public final int timestamp;
    public final String name;
    public final Map<String, String> values;
    public final Section section;

    public SettingsSnapshot(int timestamp, String name, Map<String, String> values, Section section) {
        this.timestamp = timestamp;
        this.name = name;
        this.values = values;
        this.section = section;
    }

    /**
     * Each set bit of mask replaces the argument in that place with its default: now, no name, an
     * empty map, no section.
     */
    public SettingsSnapshot(int timestamp, String name, Map<String, String> values, Section section, int mask) {
        this((mask & 1) != 0 ? (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000) : timestamp,
                (mask & 2) != 0 ? null : name,
                (mask & 4) != 0 ? MapsKt.<String, String>emptyMap() : values,
                (mask & 8) != 0 ? null : section);
    }

    public final byte[] toBytes() {
        ProtoIo.BufferWriter writer = ProtoIo.bufferWriter();
        try {
            writer.writeByte(FORMAT);
            writer.writeInt(timestamp);
            writer.writeString(name);
            if (values == null) {
                writer.writeNil();
            } else {
                writer.writeMapHeader(values.size());
                for (Map.Entry<String, String> entry : values.entrySet()) {
                    writer.writeString(entry.getKey());
                    writer.writeString(entry.getValue());
                }
            }
            Section.SectionType type = section != null ? section.type : Section.SectionType.None;
            writer.writeShort(type.code);
            if (section != null) {
                section.write(writer);
            }
            return writer.toByteArray();
        } finally {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The snapshot in the bytes, or null when they hold none. */
    public static SettingsSnapshot fromBytes(byte[] data) {
        try (ProtoReader reader = ProtoIo.reader(new java.io.ByteArrayInputStream(data))) {
            byte format = reader.readByte();
            int timestamp = reader.readInt();
            String name = reader.readString();
            java.util.LinkedHashMap<String, String> values = null;
            if (reader.peekType() == ValueType.NIL) {
                reader.readNil();
            } else {
                int size = reader.readMapHeader();
                values = new java.util.LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    String key = reader.readString();
                    values.put(key, reader.readString());
                }
            }
            short code = reader.readShort();
            Section section = null;
            for (Section.SectionType type : Section.SectionType.values()) {
                if (type.code == code) {
                    section = type.reader.invoke(reader, format);
                }
            }
            return new SettingsSnapshot(timestamp, name, values, section);
        } catch (Exception e) {
            return null;
        }
    }
}
