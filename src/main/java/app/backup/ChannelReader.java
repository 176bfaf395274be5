/*
 * Decodes one Channel from a SettingsReader, reading fields in the same order that ChannelWriter
 * writes them. The type byte decides whether the category-type number and the rating are present
 * in the stream. Categories are interned by name in ChannelListSpec.interned, so all channels that
 * share a category name share one Category object across calls.
 */
package app.backup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.Map;
import java.util.Set;

import app.content.Category;
import app.content.Channel;
import app.http.SettingsReader;
import app.playback.MediaCategory;
import packing.ProtoIo;
import proto.ProtoReader;

public final class ChannelReader extends Lambda implements Function2 {
    public static final ChannelReader INSTANCE = new ChannelReader();

    public ChannelReader() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object typeObj) {
        SettingsReader $this$decode = (SettingsReader) receiver;
        // The type byte gates two optional fields below; with type below 2 neither the category
        // number nor the rating is read, so the stream must not contain them.
        byte type = ((Number) typeObj).byteValue();
        Channel channel = new Channel();
        Map interned = FileCache.ChannelListSpec.interned;
        String name = $this$decode.readString();
        if (name == null) {
            name = "";
        }
        String displayName = $this$decode.readString();
        if (displayName == null) {
            displayName = "";
        }
        // The first string is passed to setNumber together with the display name, and the display
        // name is also stored as the channel name; both default to empty when null.
        channel.setNumber(name, displayName);
        channel.name = displayName;
        channel.logo = $this$decode.readString();
        channel.setEpgName($this$decode.readString());
        channel.description = $this$decode.readString();
        String categoryName = $this$decode.readString();
        // A null category name is stored under the key "?" so that such channels still share a
        // single Category.
        if (categoryName == null) {
            categoryName = "?";
        }
        // Lookup or create: the first channel naming a category creates it with the name used as
        // both identifier and title, and later channels reuse that instance.
        Category category = (Category) interned.get(categoryName);
        if (category == null) {
            category = new Category(null, categoryName, categoryName, 1);
            interned.put(categoryName, category);
        }
        channel.category = category;
        if (type >= 2) {
            Number catType0 = $this$decode.readNumber();
            // The stored number is applied only when it is positive and the category type is not
            // Generic, so an ordinal of 0 never changes the type.
            boolean z = catType0.intValue() > 0
                    && (channel.category != null ? channel.category.type : null) != MediaCategory.Generic;
            Number result = z ? catType0 : null;
            if (result != null) {
                MediaCategory resolved;
                int ord = result.intValue();
                MediaCategory[] values = MediaCategory.values();
                // Out-of-range ordinals resolve to null and leave the category type unchanged; for
                // example, an ordinal equal to values().length is skipped.
                if (ord >= 0 && ord <= values.length - 1) {
                    resolved = values[ord];
                } else {
                    resolved = null;
                }
                if (resolved != null && channel.category != null) {
                    channel.category.type = resolved;
                }
            }
        }
        channel.url = $this$decode.readString();
        channel.epgTag = $this$decode.readString();
        channel.hasArchive = $this$decode.reader.readBool();
        long lastPlayed = $this$decode.reader.readLong();
        // A zero long becomes null, which mirrors ChannelWriter writing 0 for a null archiveMs, so
        // null survives a round trip.
        channel.archiveMs = lastPlayed != 0L ? lastPlayed : null;
        channel.accountId = $this$decode.readNumber();
        channel.order = $this$decode.readNumber();
        channel.pinnedIndex = $this$decode.readNumber();
        if (type >= 2) {
            Double score0 = $this$decode.reader.readDouble();
            // Ratings below 0.5 read back as null; the 0.0 written for a null rating returns as
            // null, and a stored 0.4 is also dropped.
            boolean z2 = score0.doubleValue() >= 0.5;
            Double d = z2 ? score0 : null;
            channel.rating = d;
        }
        // Extras are read with a SourceGetter bound to this reader; a null map adds nothing, and
        // each entry is copied through putExtra.
        Map extras = $this$decode.readMap(new SourceGetter($this$decode));
        if (extras != null) {
            for (Map.Entry e : (Set<Map.Entry>) extras.entrySet()) {
                channel.putExtra((String) e.getKey(), (String) e.getValue());
            }
        }
        return channel;
    }
}
