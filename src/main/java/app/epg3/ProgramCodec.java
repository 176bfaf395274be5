package app.epg3;

import kotlin.text.Charsets;
import g9.ListCodec;
import org.msgpack.value.ValueType;
import proto.ProtoReader;
import proto.ProtoWriter;

public final class ProgramCodec {
    public static final ProgramCodec INSTANCE = new ProgramCodec();
    /**
     * Reads a string field that may be nil, binary or str. Nil gives null. Binary payloads are
     * decoded as UTF-8, so both encodings read back as the same text.
     */
    public final java.lang.String readString(final ProtoReader protoReader) {
        final ValueType wireType = protoReader.peekType();
        java.lang.String string = null;
        if (wireType == ValueType.NIL) {
            protoReader.readNil();
        } else {
            // Any type other than nil or binary goes to readString, so a non-string value here
            // fails inside the unpacker.
            if (wireType != ValueType.BINARY) {
                string = protoReader.readString();
            } else {
                // Binary payloads are decoded as UTF-8.
                string = new java.lang.String(protoReader.readBinary(), Charsets.UTF_8);
            }
        }

        return string;
    }

    /**
     * Null and empty strings are written the same way, so readString cannot tell them apart after
     * a round trip.
     */
    public final void writeString(final ProtoWriter protoWriter, final java.lang.String s) {
        if ((s == null || s.length() == 0)) {
            protoWriter.writeNil();
        } else {
            protoWriter.writeString(s);
        }
    }

    /**
     * Fields carry no tags, so the order written here is the only thing readProgram has to go on.
     */
    public final void writeProgram(final ProtoWriter writer, final app.epg3.Epg epg, final java.lang.StringBuilder sb) {
        writer.writeString(epg.separator);
        // Milliseconds are stored as int seconds. 1700000000123 ms is written as 1700000000, and
        // the sub-second part is lost.
        writer.writeInt((int)(epg.startTime / 1000L));
        writer.writeInt((int)(epg.endTime / 1000L));
        writeString(writer, epg.title);
        writeString(writer, epg.getDescription());
        ListCodec.writeCodedList(writer, epg.getActors(), sb);
        ListCodec.writeCodedList(writer, epg.getDirectors(), sb);
        // Narrowing casts keep only the low bits. A year above 32767 wraps, and a minAge of 300
        // is stored as 44.
        writer.writeShort((short) epg.year);
        writer.writeShort((short) epg.seasonNumber);
        writer.writeShort((short) epg.episodeNumber);
        ListCodec.writeStringList(writer, epg.subtitle);
        ListCodec.writeCodedList(writer, epg.getCountries(), sb);
        writer.writeByte((byte) epg.minAge);
        ListCodec.writeStringList(writer, epg.posterUrl);
        writer.writeDouble(epg.rating);
        ListCodec.writeCodedList(writer, epg.getCategories(), sb);
    }

    /**
     * b is a format level. Only from 2 upward does the stream carry a trailing categories list.
     */
    public final app.epg3.Epg readProgram(final ProtoReader reader, final byte b) {
        final app.epg3.Epg epg = new app.epg3.Epg();
        final java.lang.String string = reader.readString();
        // Seconds are scaled back to milliseconds in long arithmetic: 1700000000 becomes
        // 1700000000000.
        final long million = reader.readInt() * 1000L;
        final long million2 = reader.readInt() * 1000L;
        epg.separator = string;
        epg.startTime = million;
        epg.endTime = million2;
        java.lang.String title = readString(reader);
        // Title is never left null, while description may stay null.
        if (title == null) {
            title = "";
        }
        epg.title = title;
        epg.description = readString(reader);
        epg.actors = ListCodec.readCodedList(reader);
        epg.directors = ListCodec.readCodedList(reader);
        epg.year = reader.readShort();
        epg.seasonNumber = reader.readShort();
        epg.episodeNumber = reader.readShort();
        epg.subtitle = ListCodec.readStringList(reader);
        epg.countries = ListCodec.readCodedList(reader);
        epg.minAge = reader.readByte();
        epg.posterUrl = ListCodec.readStringList(reader);
        epg.rating = reader.readDouble();
        if (b >= (byte) 2) {
            epg.categories = ListCodec.readCodedList(reader);
        }

        return epg;
    }


}
