package app.http;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import proto.ProtoWriter;

/**
 * Writes the values of a settings stream (backup, file cache) in order; a null string, list or
 * map is written as nil, and SettingsReader reads it back as null.
 */
public final class SettingsWriter {
    public final ProtoWriter writer;

    public SettingsWriter(ProtoWriter writer) {
        this.writer = writer;
    }

    public final void writeString(String value) {
        writer.writeString(value);
    }

    public final void writeList(List<String> list) {
        if (list == null) {
            writer.writeNil();
            return;
        }
        writer.writeArrayHeader(list.size());
        for (String item : list) {
            writer.writeString(item);
        }
    }

    /** Writes a map of text values. */
    public final void writeMap(Map<String, String> map) {
        writeMap(map, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                writer.writeString(value);
                return Unit.INSTANCE;
            }
        });
    }

    /** Writes the keys as strings and each value through valueWriter. */
    public final <V> void writeMap(Map<String, ? extends V> map, Function1<? super V, Unit> valueWriter) {
        if (map == null) {
            writer.writeNil();
            return;
        }
        writer.writeMapHeader(map.size());
        for (Map.Entry<String, ? extends V> entry : map.entrySet()) {
            writer.writeString(entry.getKey());
            valueWriter.invoke(entry.getValue());
        }
    }
}
