/*
 * Decodes menu entries from a ProtoReader into a caller-supplied list, in the layout
 * EntryListWriter produces: one leading byte, an entry count, then per entry title, description,
 * accId and a counted list of path strings.
 */
package app.backup;

import java.util.ArrayList;

import proto.ProtoReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryListReader extends Lambda implements Function1 {
    public final ArrayList<MenuEntry> entries;

    @Override
    public final Object invoke(Object proto) {
        ProtoReader protoReader = (ProtoReader) proto;
        // The leading byte is read and discarded, which keeps the reader aligned with the byte the
        // writer puts first.
        protoReader.readByte();
        int count = protoReader.readArrayHeader();
        for (int i = 0; i < count; i++) {
            String title = protoReader.readString();
            String description = protoReader.readString();
            int accId = protoReader.readInt();
            int itemCount = protoReader.readArrayHeader();
            ArrayList<String> items = new ArrayList<>();
            for (int j = 0; j < itemCount; j++) {
                items.add(protoReader.readString());
            }
            // Stream order differs from constructor order, since the path list is passed second,
            // before description.
            this.entries.add(new MenuEntry(title, items, description, accId));
        }
        return Unit.INSTANCE;
    }

    public EntryListReader(ArrayList<MenuEntry> entries) {
        super(1);
        this.entries = entries;
    }
}
