/*
 * Decodes the layout that EpgSection.write produces. The leading byte is passed to every
 * ProgramCodec.readProgram call, and the array header gives the number of programs. The Byte
 * argument is unboxed but otherwise unused, and the read order must match the writer.
 */
package app.store;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import proto.ProtoReader;


import java.util.ArrayList;
import java.util.List;

import app.epg3.Epg;
import app.epg3.ProgramCodec;

public final class EpgSectionReader extends Lambda implements Function2 {

    public static final EpgSectionReader INSTANCE = new EpgSectionReader();

    @Override
    public final Object invoke(final Object source, final Object extra) {
        ProtoReader reader = (ProtoReader)source;
        ((Number)extra).byteValue();
        byte count = reader.readByte();
        int type = reader.readArrayHeader();
        List<Epg> list = new ArrayList<>();
        for (int i = 0; i < type; i++) {
            list.add(ProgramCodec.INSTANCE.readProgram(reader, count));
        }
        return new EpgSection(list);
    }

    public EpgSectionReader() {
        super(2);
    }

}
