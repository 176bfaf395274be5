package g9;

import java.util.ArrayList;
import java.util.List;

import app.epg3.ProgramCodec;
import proto.ProtoReader;
import proto.ProtoWriter;

/**
 * The list fields of a stored programme (ProgramCodec). A list of texts is written as one text,
 * its items joined by a separator, and an empty or missing list as nil.
 */
public final class ListCodec {
    public static final char SEPARATOR = '\u0001';

    private ListCodec() {
    }

    /** Joins the items in sb, which is reused from one call to the next. */
    public static void writeCodedList(ProtoWriter writer, List<String> list, StringBuilder sb) {
        if (list == null || list.isEmpty()) {
            writer.writeNil();
            return;
        }
        sb.setLength(0);
        for (String item : list) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(item);
        }
        writer.writeString(sb.toString());
    }

    /** The items written by writeCodedList; null for nil. */
    public static List<String> readCodedList(ProtoReader reader) {
        String text = ProgramCodec.INSTANCE.readString(reader);
        if (text == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        int start = 0;
        while (true) {
            int end = text.indexOf(SEPARATOR, start);
            if (end < 0) {
                list.add(text.substring(start));
                return list;
            }
            list.add(text.substring(start, end));
            start = end + 1;
        }
    }

    public static void writeStringList(ProtoWriter writer, String text) {
        ProgramCodec.INSTANCE.writeString(writer, text);
    }

    public static String readStringList(ProtoReader reader) {
        return ProgramCodec.INSTANCE.readString(reader);
    }
}
