package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Objects;

import checks.ValueTypeChecks;
import packing.ProtoException;
import proto.ProtoReader;
import packing.ValueType;

/**
 * Appends the array written by VersionListWriter to the given list. The field order must match
 * that writer.
 */
public final class VersionListReader extends Lambda implements Function1 {
    public final ArrayList<HistoryEntry> versions;

    public VersionListReader(ArrayList<HistoryEntry> versions) {
        super(1);
        this.versions = versions;
    }

    @Override
    public Object invoke(Object value) {
        ProtoReader $this$decodeFrame = (ProtoReader) value;
        // Reads one entry per array element, so a zero count adds nothing.
        int count = $this$decodeFrame.readArrayHeader();
        ArrayList<HistoryEntry> result = versions;
        for (int i = 0; i < count; i++) {
            int id = $this$decodeFrame.readUInt();
            int groupId = $this$decodeFrame.readUInt();
            String name = $this$decodeFrame.readString();
            short kind = $this$decodeFrame.readShort();
            short status = $this$decodeFrame.readShort();
            String createdBy = com.facebook.soloader.i_2.d0($this$decodeFrame);
            String url = com.facebook.soloader.i_2.d0($this$decodeFrame);
            String title = com.facebook.soloader.i_2.d0($this$decodeFrame);
            String publishedAtText = null;
            // The last field becomes null when it is nil. Otherwise only a value of type code 5 is
            // read, as a string.
            if ($this$decodeFrame.readValueType() != ValueType.NIL) {
                ValueType vt = $this$decodeFrame.readValueType();
                Objects.requireNonNull(vt);
                // NEVER_USED aborts the read with a ProtoException.
                if (vt == ValueType.NEVER_USED) {
                    throw new ProtoException("Cannot convert NEVER_USED to ValueType");
                }
                ValueTypeChecks.checkValueType(vt.code);
                if (vt.code == 5) {
                    publishedAtText = $this$decodeFrame.readString();
                }
            }
            String publishedAtText0 = publishedAtText;
            result.add(new HistoryEntry(id, groupId, name, kind, status, createdBy, url, title, publishedAtText0));
        }
        return Unit.INSTANCE;
    }
}
