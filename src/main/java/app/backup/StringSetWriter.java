/*
 * Encodes a StringSetHolder as a leading byte 1, an array header holding the set size, and then
 * each string, the layout StringSetDecoder expects.
 */
package app.backup;

import proto.ProtoWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringSetWriter extends Lambda<Unit> implements Function1<ProtoWriter, Unit> {
    public final StringSetHolder set;

    public StringSetWriter(StringSetHolder stringSetHolder) {
        super(1);
        this.set = stringSetHolder;
    }

    @Override
    public Unit invoke(ProtoWriter protoWriter) {
        // StringSetDecoder reads this byte but does not check its value.
        protoWriter.writeByte((byte) 1);
        StringSetHolder stringSetHolder = this.set;
        protoWriter.writeArrayHeader(stringSetHolder.values.size());
        // Strings are written in the set's iteration order; nothing here sorts them.
        for (String value : stringSetHolder.values) {
            protoWriter.writeString(value);
        }
        return Unit.INSTANCE;
    }
}
