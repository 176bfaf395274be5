/*
 * Encodes a list of HistoryEntry records as one framed array: first a header holding the count,
 * then nine fields per record in the fixed order that VersionListReader consumes. The two numeric
 * fields episode and part are written as shorts.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import proto.ProtoWriter;

public final class VersionListWriter extends Lambda implements Function1 {
    public final List<HistoryEntry> versions;

    public VersionListWriter(List<HistoryEntry> versions) {
        super(1);
        this.versions = versions;
    }

    @Override
    public Object invoke(Object value) {
        ProtoWriter $this$encodeFrame = (ProtoWriter) value;
        // The header count tells the reader how many records to loop over, so it must equal the
        // number of records written below.
        $this$encodeFrame.writeArrayHeader(versions.size());
        for (HistoryEntry version : versions) {
            // The field order here is the wire format; reordering it breaks VersionListReader.
            $this$encodeFrame.writeInt(version.id);
            $this$encodeFrame.writeInt(version.account);
            $this$encodeFrame.writeString(version.title);
            // episode and part are narrowed to short, so values outside that range do not survive.
            $this$encodeFrame.writeShort((short) version.episode);
            $this$encodeFrame.writeShort((short) version.part);
            $this$encodeFrame.writeString(version.subtitle);
            $this$encodeFrame.writeString(version.iconUrl);
            $this$encodeFrame.writeString(version.category);
            $this$encodeFrame.writeString(version.description);
        }
        return Unit.INSTANCE;
    }
}
