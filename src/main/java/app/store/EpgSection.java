/*
 * Section of type Epgs. It writes a leading byte 2, an array header and then each program through
 * ProgramCodec, reusing one StringBuilder for all programs. EpgSectionReader reads this layout
 * back.
 */
package app.store;

import app.epg3.Epg;
import app.epg3.ProgramCodec;

import proto.ProtoWriter;

import java.util.List;

public final class EpgSection extends Section {

    public final List<Epg> epgs;

    public EpgSection(List<? extends Epg> programs) {
        super(SectionType.Epgs);

        // The caller's list itself is kept, through an unchecked cast.
        this.epgs = (List<Epg>)programs;
    }

    @Override
    public final void write(ProtoWriter writer) {
        writer.writeByte((byte)2);
        writer.writeArrayHeader(epgs.size());
        StringBuilder builder = new StringBuilder();
        for (Epg epg : epgs) {
            ProgramCodec.INSTANCE.writeProgram(writer, epg, builder);
        }
    }

}
