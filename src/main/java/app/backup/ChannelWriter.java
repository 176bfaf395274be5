/*
 * Encodes one Channel into a SettingsWriter in the exact field order that ChannelReader expects.
 * Nullable values are written as defaults: a missing category type as 0, a missing archiveMs as 0L
 * and a missing rating as 0.0. The reader turns these defaults back into null or leaves the value
 * unchanged.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.http.SettingsWriter;
import proto.ProtoWriter;

public final class ChannelWriter extends Lambda implements Function2 {
    public static final ChannelWriter INSTANCE = new ChannelWriter();

    public ChannelWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        SettingsWriter $this$encode = (SettingsWriter) first;
        Channel channel = (Channel) second;
        $this$encode.writeString(channel.number);
        $this$encode.writeString(channel.name);
        $this$encode.writeString(channel.logo);
        $this$encode.writeString(channel.epgId);
        $this$encode.writeString(channel.description);
        $this$encode.writeString(channel.category != null ? channel.category.name : null);
        // The category type is written as its enum ordinal, or as 0 when absent; because the
        // reader ignores values of 0 or less, ordinal 0 is never restored.
        $this$encode.writer.writeInt(channel.category != null && channel.category.type != null ? channel.category.type.ordinal() : 0);
        $this$encode.writeString(channel.url);
        $this$encode.writeString(channel.epgTag);
        $this$encode.writer.writeBool(channel.hasArchive);
        // Null becomes 0L here, and the reader maps 0 back to null.
        long lp = channel.archiveMs != null ? channel.archiveMs : 0L;
        $this$encode.writer.writeLong(lp);
        $this$encode.writer.writeInt(channel.accountId);
        $this$encode.writer.writeInt(channel.order);
        $this$encode.writer.writeInt(channel.pinnedIndex);
        // A null rating is written as 0.0, which falls below the reader's 0.5 threshold and reads
        // back as null.
        $this$encode.writer.writeDouble(channel.rating != null ? channel.rating.doubleValue() : 0.0);
        // Extras are written with a StringCallback bound to this writer, matching the SourceGetter
        // that the reader uses.
        $this$encode.writeMap(channel.extras, new StringCallback($this$encode));
        return Unit.INSTANCE;
    }
}
