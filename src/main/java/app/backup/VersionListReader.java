/*
 * Decodes a framed list of HistoryEntry records from a ProtoReader. It reads an array header for
 * the count, then nine fields per record in the order VersionListWriter writes them, and appends
 * each record to the captured list. The last field may be nil.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import proto.ProtoReader;
import org.msgpack.value.ValueType;

public final class VersionListReader extends Lambda implements Function1 {
    public final ArrayList<HistoryEntry> versions;

    public VersionListReader(ArrayList<HistoryEntry> versions) {
        super(1);
        this.versions = versions;
    }

    @Override
    public Object invoke(Object value) {
        ProtoReader $this$decodeFrame = (ProtoReader) value;
        // A count of 0 adds nothing; records are appended to the existing list, which is never
        // cleared here.
        int count = $this$decodeFrame.readArrayHeader();
        ArrayList<HistoryEntry> result = versions;
        for (int i = 0; i < count; i++) {
            int id = $this$decodeFrame.readInt();
            int groupId = $this$decodeFrame.readInt();
            String name = $this$decodeFrame.readString();
            // The two shorts line up with the values VersionListWriter narrows to short, so they
            // come back in the short range.
            short kind = $this$decodeFrame.readShort();
            short status = $this$decodeFrame.readShort();
            String createdBy = $this$decodeFrame.readString();
            String url = $this$decodeFrame.readString();
            String title = $this$decodeFrame.readString();
            String publishedAtText = null;
            // The last field becomes null when it is nil; otherwise only a string is read.
            if ($this$decodeFrame.peekType() == ValueType.NIL) {
                $this$decodeFrame.readNil();
            } else if ($this$decodeFrame.peekType() == ValueType.STRING) {
                // If the value is neither nil nor a string, nothing is consumed and the field
                // stays null.
                publishedAtText = $this$decodeFrame.readString();
            }
            String publishedAtText0 = publishedAtText;
            // Arguments are passed in read order, which matches the writer's id, account, title,
            // episode, part, subtitle, iconUrl, category and description.
            result.add(new HistoryEntry(id, groupId, name, kind, status, createdBy, url, title, publishedAtText0));
        }
        return Unit.INSTANCE;
    }
}
