/*
 * Acts as the per-field callback that fills one ChannelInfo from a track object, consuming each
 * named field's value from the shared JsonReader. Three recognised names store strings into name,
 * categoryId and fallbackCategoryId. One further recognised name and all unknown names are
 * skipped, so reading can continue at the next field.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;

import java.io.IOException;

/** Reads one portal track object into IptvChannelProvider.ChannelInfo. */
public final class EntryFieldReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final IptvChannelProvider.ChannelInfo entry;
    public EntryFieldReader(IptvChannelProvider.ChannelInfo trackItem, JsonReader jsonReader, String str) {
        super(1);
        this.entry = trackItem;
        this.reader = jsonReader;
    }
    @Override
    public Object invoke(Object obj) {
        try {
            String name = (String) obj;
            StringDecoder.decode(-5947154981051070008L);
            // hashCode narrows the case and equals against the decoded name confirms it. On a hash
            // collision with a different name, the value is skipped.
            switch (name.hashCode()) {
                case 3355:
                    if (name.equals(StringDecoder.decode(-5947155062655448632L))) {
                        // android.util.JsonReader.nextString throws IllegalStateException on a
                        // JSON null, object or array, so these fields must hold strings or
                        // numbers.
                        this.entry.name = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 94851343:
                    if (name.equals(StringDecoder.decode(-5947155036885644856L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 1721951965:
                    if (name.equals(StringDecoder.decode(-5947155075540350520L))) {
                        this.entry.categoryId = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 1721952375:
                    if (name.equals(StringDecoder.decode(-5947155002525906488L))) {
                        // The two category ids are stored separately, and nothing here chooses
                        // between them.
                        this.entry.fallbackCategoryId = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
