/*
 * Section of type Watched holding history entries. write emits the bytes 1 and 2 and an array
 * header, then each entry's title, kind, time, number, position and program through ProgramCodec.
 * WatchedSectionReader decodes the same layout.
 */
package app.store;

import app.epg3.Epg;
import app.epg3.ProgramCodec;

import proto.ProtoWriter;

import java.util.List;

public final class WatchedSection extends Section {

    public final List<WatchedSection.Entry> entries;

    public WatchedSection(List<Entry> entries) {
        super(SectionType.Watched);
        this.entries = entries;
    }

    @Override
    public final void write(ProtoWriter writer) {
        writer.writeByte((byte) 1);
        writer.writeByte((byte) 2);
        writer.writeArrayHeader(entries.size());

        for (WatchedSection.Entry entry : entries) {
            writer.writeString(entry.title);
            writer.writeByte(entry.kind);
            // Time is stored in whole seconds, so 5999 ms is written as 5 and reads back as 5000
            // ms.
            writer.writeInt((int)(entry.timestampMs / 1000L));
            // The number is cut to a short before negatives are clamped to 0. For example, -3
            // gives 0, 40000 wraps to -25536 and also gives 0, and 70000 wraps to 4464.
            writer.writeShort((short)Math.max(0, (short)entry.number));
            writer.writeInt(entry.position);
            ProgramCodec.INSTANCE.writeProgram(writer, entry.program, new StringBuilder());
        }
    }

    public static final class Entry {

        public final String title;

        public final byte kind;

        /**
         * Milliseconds; the value is serialized at second resolution.
         */
        public final long timestampMs;

        public final int number;

        public final int position;

        public final Epg program;

        public Entry(String title, byte kind, long timestampMs, int number, int position, Epg program) {
            this.title = title;
            this.kind = kind;
            this.timestampMs = timestampMs;
            this.number = number;
            this.position = position;
            this.program = program;
        }
    }
}
