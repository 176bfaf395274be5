package app.http;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.msgpack.value.ValueType;

import proto.ProtoReader;

/**
 * Reads back, in the same order, the values that SettingsWriter wrote; nil reads as null.
 */
public final class SettingsReader {
    public final ProtoReader reader;

    public SettingsReader(ProtoReader reader) {
        this.reader = reader;
    }

    /** True (and the nil consumed) when the next value is nil. */
    private boolean readNilIfNext() {
        if (reader.peekType() == ValueType.NIL) {
            reader.readNil();
            return true;
        }
        return false;
    }

    public final String readString() {
        return reader.readString();
    }

    public final Integer readNumber() {
        return readNilIfNext() ? null : Integer.valueOf(reader.readInt());
    }

    public final List<String> readList() {
        if (readNilIfNext()) {
            return null;
        }
        int size = reader.readArrayHeader();
        List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(reader.readString());
        }
        return list;
    }

    /** Reads the keys as strings and each value through valueReader. */
    public final <V> Map<String, V> readMap(Function0<? extends V> valueReader) {
        if (readNilIfNext()) {
            return null;
        }
        int size = reader.readMapHeader();
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            String key = reader.readString();
            map.put(key, valueReader.invoke());
        }
        return map;
    }
}
