package app.epg3;

import kotlin.text.Charsets;
import g9.ListCodec;

public final class ProgramCodec {
    public static final ProgramCodec INSTANCE = new ProgramCodec();
    /**
     * Reads a string field that may be nil, binary or str. Nil gives null. Binary payloads are
     * decoded as UTF-8, so both encodings read back as the same text.
     */
    public final java.lang.String readString(final gc.MessageUnpacker protoReader) {
        final gc.MessageFormat wireType = protoReader.getNextFormat();
        java.lang.String string = null;
        if (wireType == gc.MessageFormat.NIL) {
            protoReader.unpackNil();
        } else {
            // Any format other than nil or the three binary widths goes to unpackString, so a
            // non-string value here fails inside the unpacker.
            if (wireType != gc.MessageFormat.BIN8 && wireType != gc.MessageFormat.BIN16 && wireType != gc.MessageFormat.BIN32) {
                string = protoReader.unpackString();
            } else {
                // The header gives the payload length in bytes, and the buffer is sized to it
                // before the payload is read.
                final byte[] buf = new byte[protoReader.unpackBinaryHeader()];
                protoReader.readPayload(buf);
                string = new java.lang.String(buf, Charsets.UTF_8);
            }
        }

        return string;
    }

    /**
     * Null and empty strings are written the same way, so readString cannot tell them apart after
     * a round trip.
     */
    public final void writeString(final gc.MessagePacker protoWriter, final java.lang.String s) {
        if ((s == null || s.length() == 0)) {
            protoWriter.k0((byte) 192);
        } else {
            final byte[] bytes = s.getBytes(Charsets.UTF_8);
            // This length is the UTF-8 byte count, not the char count: "é" is 1 char but 2 bytes.
            protoWriter.I(bytes.length);
            protoWriter.a(bytes);
        }
    }

    /**
     * Fields carry no tags, so the order written here is the only thing readProgram has to go on.
     */
    public final void writeProgram(final gc.MessagePacker writer, final app.epg3.Epg epg, final java.lang.StringBuilder sb) {
        writer.packString(epg.separator);
        // Milliseconds are stored as int seconds. 1700000000123 ms is written as 1700000000, and
        // the sub-second part is lost.
        writer.f0((int)(epg.startTime / (long)1000));
        writer.f0((int)(epg.endTime / (long)1000));
        writeString(writer, epg.title);
        writeString(writer, epg.getName());
        ListCodec.writeCodedList(writer, epg.getGenres(), sb);
        ListCodec.writeCodedList(writer, epg.getKeywords(), sb);
        // Narrowing casts keep only the low bits. A season above 32767 wraps, and a year of 300 is
        // stored as 44.
        writer.packShort((short) epg.season);
        writer.packShort((short) epg.episodeNumber);
        writer.packShort((short) epg.partNumber);
        ListCodec.writeStringList(writer, epg.subtitle);
        ListCodec.writeCodedList(writer, epg.getRatings(), sb);
        writer.packByte((byte) epg.year);
        ListCodec.writeStringList(writer, epg.description);
        writer.e0(epg.rating);
        ListCodec.writeCodedList(writer, epg.getCategories(), sb);
    }

    /**
     * b is a format level. Only from 2 upward does the stream carry a trailing credits list.
     */
    public final app.epg3.Epg readProgram(final gc.MessageUnpacker reader, final byte b) {
        final app.epg3.Epg epg = new app.epg3.Epg();
        final java.lang.String string = reader.unpackString();
        // Seconds are scaled back to milliseconds in long arithmetic: 1700000000 becomes
        // 1700000000000.
        final long million = reader.p0() * 1000L;
        final long million2 = reader.p0() * 1000L;
        epg.separator = string;
        epg.startTime = million;
        epg.endTime = million2;
        java.lang.String title = readString(reader);
        // Title is never left null, while name may stay null.
        if (title == null) {
            title = "";
        }
        epg.title = title;
        epg.name = readString(reader);
        epg.genres = ListCodec.readCodedList(reader);
        epg.categories = ListCodec.readCodedList(reader);
        epg.season = reader.unpackShort();
        epg.episodeNumber = reader.unpackShort();
        epg.partNumber = reader.unpackShort();
        epg.subtitle = ListCodec.readStringList(reader);
        epg.ratings = ListCodec.readCodedList(reader);
        epg.year = reader.unpackByte();
        epg.description = ListCodec.readStringList(reader);
        epg.rating = reader.o0();
        if (b >= (byte) 2) {
            epg.credits = ListCodec.readCodedList(reader);
        }

        return epg;
    }


}
