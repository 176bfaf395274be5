/*
 * Fills one Channel and updates the owning PlaylistProvider as each field name of a channel object
 * is handed in. Recognised fields set the URL, description, name and number, EPG tag, category and
 * archive data. The archive fields also raise the provider's hasCatchup and catchupHours, which
 * are shared by every channel read for that provider. Two fields write the shared BooleanRef that
 * ChannelEntryReader checks to drop the channel, and groups is the shared map used to resolve
 * categories.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;
import app.template.PlaylistParser;
import app.template.UrlFormat;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

// Every branch advances the JsonReader by reading or skipping the value.
/** Reads one channel object field by field. */
public final class ChannelFieldReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final app.content.Channel channel;
    public final HashMap<String, app.content.Category> groups;
    public final kotlin.jvm.internal.Ref.BooleanRef state;
    public final app.iptv.PlaylistProvider context;

    public ChannelFieldReader(JsonReader jsonReader, kotlin.jvm.internal.Ref.BooleanRef booleanHolder, app.iptv.PlaylistProvider chunk, app.content.Channel channel, HashMap<String, app.content.Category> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.state = booleanHolder;
        this.context = chunk;
        this.channel = channel;
        this.groups = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String name = (String) obj;
            StringDecoder.decode(-5947118297735394872L);
            // Names are matched by hashCode and then by equals against decoded constants. A name
            // that hits a hash but not the string has its value skipped.
            switch (name.hashCode()) {
                case -1684475468:
                    if (name.equals(StringDecoder.decode(-5947118396519642680L))) {
                        // The value is a whole number of days. Zero or a negative value leaves the
                        // channel and provider untouched, though the value has still been
                        // consumed.
                        int intValue = this.reader.nextInt();
                        Integer valueOf = intValue > 0 ? Integer.valueOf(intValue) : null;
                        if (valueOf != null) {
                            app.iptv.PlaylistProvider playlistProvider = this.context;
                            app.content.Channel channel = this.channel;
                            int intValue2 = valueOf.intValue();
                            playlistProvider.hasCatchup = true;
                            Double d = playlistProvider.catchupHours;
                            // catchupHours keeps the largest depth seen across channels and starts
                            // from 0 when unset. With 48 stored and a channel giving 3 days, 3 *
                            // 24 = 72 becomes the new value.
                            playlistProvider.catchupHours = Double.valueOf(Math.max(d != null ? d.doubleValue() : 0.0d, intValue2 * 24.0d));
                            // The per-channel archive length is kept in milliseconds, converted
                            // from the same day count by JsonUtils.daysToMillis.
                            channel.archiveMs = app.http.JsonUtils.daysToMillis(intValue2);
                            break;
                        }
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                    break;
                case -748101438:
                    if (name.equals(StringDecoder.decode(-5947118314915264056L))) {
                        // Only the integer 1 enables the archive; any other number is read and
                        // ignored.
                        if (this.reader.nextInt() == 1) {
                            this.context.hasCatchup = true;
                            app.content.Channel channel2 = this.channel;
                            channel2.hasArchive = true;
                            // The channel also records an extra entry whose value is the primary
                            // alias of UrlFormat.Shift.
                            channel2.putExtra(StringDecoder.decode(-5947118740117026360L), UrlFormat.Shift.getPrimaryAlias());
                            break;
                        }
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                    break;
                case -475670498:
                    if (name.equals(StringDecoder.decode(-5947118637037811256L))) {
                        this.channel.url = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 116079:
                    if (name.equals(StringDecoder.decode(-5947118486713955896L))) {
                        // The string is read only to advance past it, and its value is not stored.
                        this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3327403:
                    if (name.equals(StringDecoder.decode(-5947118589793171000L))) {
                        this.channel.description = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3373707:
                    if (name.equals(StringDecoder.decode(-5947118542548530744L))) {
                        // The same text is passed to setNumber with a null first argument before
                        // being stored as the name.
                        String nextString = this.reader.nextString();
                        app.content.Channel channel3 = this.channel;
                        StringDecoder.decode(-5947118718642189880L);
                        channel3.setNumber(null, nextString);
                        channel3.name = nextString;
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 3536286:
                    if (name.equals(StringDecoder.decode(-5947118349275002424L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 50511102:
                    if (name.equals(StringDecoder.decode(-5947118679987484216L))) {
                        String nextString2 = this.reader.nextString();
                        app.content.Channel channel4 = this.channel;
                        // The group text is wrapped in a one-entry tag map under GROUP_TITLE, so
                        // getOrCreateGroup can resolve it against the shared groups map. Channels
                        // giving equal text are resolved through that same map.
                        channel4.category = this.context.getOrCreateGroup(Collections.singletonMap(PlaylistParser.PlaylistTag.GROUP_TITLE, nextString2), this.groups);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 92902992:
                    if (name.equals(StringDecoder.decode(-5947118564023367224L))) {
                        this.channel.epgTag = this.reader.nextString();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 100490289:
                    if (name.equals(StringDecoder.decode(-5947118370749838904L))) {
                        // Here the flag is the negation of JsonUtils.isNull for this value, while
                        // the next case stores isNull directly. Whichever of the two fields comes
                        // last in the object decides the result.
                        this.state.element = !app.http.JsonUtils.INSTANCE.isNull(this.reader);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 100490630:
                    if (name.equals(StringDecoder.decode(-5947118611268007480L))) {
                        this.state.element = app.http.JsonUtils.INSTANCE.isNull(this.reader);
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 1742656460:
                    if (name.equals(StringDecoder.decode(-5947118503893825080L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                case 2082112566:
                    if (name.equals(StringDecoder.decode(-5947118452354217528L))) {
                        this.reader.skipValue();
                        break;
                    } else {
                        this.reader.skipValue();
                        break;
                    }
                // Unknown fields are skipped so the reader stays aligned for the next name.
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
