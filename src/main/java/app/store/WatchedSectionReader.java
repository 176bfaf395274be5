/*
 * Decodes the layout that WatchedSection.write produces. The first byte is discarded, the second
 * is passed to ProgramCodec.readProgram for each entry, and the array header gives the entry
 * count. The Byte argument is unboxed but unused.
 */
package app.store;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.epg3.Epg;
import app.epg3.ProgramCodec;


import proto.ProtoReader;


import java.util.ArrayList;
import java.util.List;

public final class WatchedSectionReader extends Lambda implements Function2 {

    public static final WatchedSectionReader INSTANCE = new WatchedSectionReader();

    @Override
    public final Object invoke(final Object source, final Object extra) {
        ProtoReader reader = (ProtoReader)source;
        ((Number)extra).byteValue();
        reader.readByte();
        byte count = reader.readByte();
        int type = reader.readArrayHeader();
        List<WatchedSection.Entry> list = new ArrayList<>();
        for (int i = 0; i < type; i++) {
            String title = reader.readString();
            byte kind = reader.readByte();
            // The seconds are widened to long before multiplying, so large values don't overflow
            // int arithmetic.
            long timestampMs = (long)reader.readInt() * 1000L;
            short number = reader.readShort();
            int position = reader.readInt();
            Epg program = ProgramCodec.INSTANCE.readProgram(reader, count);
            list.add(new WatchedSection.Entry(title, kind, timestampMs, number, position, program));
        }
        return new WatchedSection(list);
    }

    public WatchedSectionReader() {
        super(2);
    }

}
