/*
 * Reads one member of a channel settings object per call. Given the member name, it takes the
 * value from the shared JsonReader and stores it in the matching ChannelMeta field, or passes it
 * to the extra property registered under that name. Those properties fill the extras map that
 * parse later attaches to the entry. Unknown names are skipped so the reader stays positioned at
 * the next member.
 */
package app.background.tasks;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonToken;
import app.http.JsonUtils;

import java.util.Map;

public final class MetaFieldReader extends Lambda implements Function1 {
    public final app.background.tasks.ChannelMeta meta;
    public final android.util.JsonReader reader;
    public final java.util.HashMap<String, Object> extras;

    /**
     * The reader sits on the member's value when this runs, and each branch must consume exactly
     * one value; reading none or two would put every later name out of step.
     */
    @Override public java.lang.Object invoke(java.lang.Object obj) {
        try {
            String name = (String) obj;
            // A member repeated in the input overwrites the value read earlier.
            switch(name) {
                case "logoFile":
                    meta.logoFile = reader.nextString();
                    break;
                // nextInt fails on a non-numeric or null value, and that error ends the whole
                // parse with a null result.
                case "audioTrack":
                    meta.audioTrack = reader.nextInt();
                    break;
                case "audioDelay":
                    meta.audioDelay = reader.nextInt();
                    break;
                case "order":
                    meta.order = reader.nextInt();
                    break;
                case "child":
                    meta.child = JsonUtils.readBoolean(reader);
                    break;
                case "codec":
                    meta.codec = reader.nextInt();
                    break;
                case "category":
                    meta.category = reader.nextString();
                    break;
                case "zoom":
                    meta.zoom = reader.nextInt();
                    break;
                case "hide":
                    meta.hide = JsonUtils.readBoolean(reader);
                    break;
                case "name":
                    meta.name = reader.nextString();
                    break;
                case "dup1":
                    meta.dup1 = JsonUtils.readBoolean(reader);
                    break;
                case "num":
                    meta.num = reader.nextInt();
                    break;
                case "fav":
                    meta.fav = JsonUtils.readBoolean(reader);
                    break;
                case "cnt":
                    meta.cnt = reader.nextInt();
                    break;
                // resize is the only field that accepts an explicit null. The first branch
                // consumes it with nextNull; otherwise the string is read and passed through
                // trimToNull.
                case "resize":
                    ChannelMeta channelMeta = meta;
                    JsonToken token = reader.peek();
                    if ((token == null ? -1 : JsonUtils.WhenMappings.$SwitchMap$android$util$JsonToken[token.ordinal()]) == 4) {
                        reader.nextNull();
                        channelMeta.resize = null;
                    } else {
                        channelMeta.resize = JsonUtils.trimToNull(reader.nextString());
                    }
                    break;
                case "tz":
                    meta.tz = reader.nextInt();
                    break;
                case "soundSoft":
                    meta.soundSoft = JsonUtils.readBoolean(reader);
                    break;
                case "restricted":
                    meta.restricted = JsonUtils.readBoolean(reader);
                    break;
                case "subTrack":
                    meta.subTrack = reader.nextInt();
                    break;
                
                case "id":
                    // An empty string here leaves id empty, which makes parse return null.
                    meta.id = reader.nextString();
                    break;
                // Names not matched above are looked up in EXTRA_PARSERS. A known extra's reader
                // stores its value in extras, and anything else is skipped whole, nested objects
                // included, so the reader stays aligned.
                default:
                    JsonProperty property = (JsonProperty) ((Map<String, ? extends JsonProperty>) ChannelMeta.EXTRA_PARSERS.getValue()).get(name);
                    if (property != null) {
                        property.reader.invoke(extras, reader);
                    } else {
                        reader.skipValue();
                    }
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // A checked IOException from the reader is rethrown unchanged, so parse's catch can
            // report it.
            throw sneakyThrow(th);
        }
    }
    public MetaFieldReader(app.background.tasks.ChannelMeta meta, android.util.JsonReader reader, java.util.HashMap<String, Object> extras) {
        super(1);
        this.meta = meta;
        this.reader = reader;
        this.extras = extras;
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
