/*
 * Encodes menu entries onto a ProtoWriter in the exact layout EntryListReader expects, so any
 * change to the field order here needs the same change there.
 */
package app.backup;

import java.util.List;

import proto.ProtoWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryListWriter extends Lambda implements Function1 {
    public final List<MenuEntry> entries;

    @Override
    public final Object invoke(Object obj) {
        ProtoWriter protoWriter = (ProtoWriter) obj;
        // A leading byte 1 precedes the count, and the reader skips it without checking its value.
        protoWriter.writeByte((byte) 1);
        protoWriter.writeArrayHeader(this.entries.size());
        for (MenuEntry entry : this.entries) {
            protoWriter.writeString(entry.title);
            protoWriter.writeString(entry.description);
            protoWriter.writeInt(entry.accId);
            // Each path is length-prefixed, so an empty path writes a zero header and no strings.
            protoWriter.writeArrayHeader(entry.path.size());
            for (String item : entry.path) {
                protoWriter.writeString(item);
            }
        }
        return Unit.INSTANCE;
    }

    public EntryListWriter(List<MenuEntry> list) {
        super(1);
        this.entries = list;
    }
}
