/*
 * Base type for sections written with ProtoWriter. Each subclass passes its SectionType to the
 * constructor and implements write. SectionType pairs a short code with the reader function for
 * that kind, which is called with a ProtoReader and a Byte.
 */
package app.store;


import kotlin.jvm.functions.Function2;
import proto.ProtoReader;
import proto.ProtoWriter;

public abstract class Section {

    public final SectionType type;

    public Section(SectionType type) {
        this.type = type;
    }

    public abstract void write(ProtoWriter writer);

    public enum SectionType {
        None((short) 0, NoneSectionReader.INSTANCE),
        Epgs((short) 1, EpgSectionReader.INSTANCE),
        Watched((short) 2, WatchedSectionReader.INSTANCE),
        Profile((short) 3, ProfileSectionReader.INSTANCE);

        public final short code;
        /**
         * Each reader is a singleton Function2; the reader for None returns null instead of a
         * Section.
         */
        public final Function2<ProtoReader, Byte, Section> reader;

        SectionType(short code, Function2<? super ProtoReader, ? super Byte, ? extends Section> reader) {
            this.code   = code;
            this.reader = (Function2<ProtoReader, Byte, Section>)reader;
        }
    }
}
