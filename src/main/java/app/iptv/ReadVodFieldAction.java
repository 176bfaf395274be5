package app.iptv;

import android.util.Base64;
import android.util.JsonReader;

import app.epg3.Epg;
import app.strings.StringDecoder;
import app.http.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/** Fills the Epg fields of one entry, one key at a time.
 *
 *  Two keys hold base64 text that is decoded and sanitized into the title (with a
 *  fallback when empty) and the description; two keys hold times in seconds that
 *  are stored as milliseconds in startTime and endTime. Every other value is skipped.
 */
public final class ReadVodFieldAction extends Lambda implements Function1 {
    public final Epg $epg;
    public final JsonReader $reader;

    public ReadVodFieldAction(Epg epg, JsonReader jsonReader) {
        super(1);
        this.$epg = epg;
        this.$reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-5947159284608300600L);
            // The switch is on hashCode and each case then checks equals, since different keys can
            // share a hash. A hash match with different text falls through to the skip at the end.
            switch (str.hashCode()) {
                case -1930808873:
                    if (str.equals(StringDecoder.decode(-5947159671155357240L))) {
                        // Keys that are known but not used are skipped here. The effect is the
                        // same as the final skip.
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case -1724546052:
                    if (str.equals(StringDecoder.decode(-5947159512241567288L))) {
                        Epg epg = this.$epg;
                        // Flag 0 is Base64.DEFAULT. Text that is not valid base64 throws
                        // IllegalArgumentException, which leaves invoke.
                        byte[] decode = Base64.decode(this.$reader.nextString(), 0);
                        StringDecoder.decode(-5947159941738296888L);
                        // The description is stored exactly as sanitize returns it, possibly null.
                        // Only the title has a fallback.
                        epg.posterUrl = JsonUtils.trimToNull(new String(decode, Charsets.UTF_8));
                        return Unit.INSTANCE;
                    }
                    break;
                case -1526966919:
                    if (str.equals(StringDecoder.decode(-5947159301788169784L))) {
                        // Seconds become milliseconds. Multiplying by 1000L widens to long first,
                        // so 1700000000 becomes 1700000000000 without int overflow. nextInt throws
                        // on non-integer or out-of-range values.
                        this.$epg.startTime = this.$reader.nextInt() * 1000L;
                        return Unit.INSTANCE;
                    }
                    break;
                case -1365274343:
                    if (str.equals(StringDecoder.decode(-5947159422047254072L))) {
                        // Same conversion as startTime: seconds times 1000L, computed as a long.
                        this.$epg.endTime = this.$reader.nextInt() * 1000L;
                        return Unit.INSTANCE;
                    }
                    break;
                case -1296825570:
                    if (str.equals(StringDecoder.decode(-5947159563781174840L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3355:
                    if (str.equals(StringDecoder.decode(-5947159611025815096L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 100571:
                    if (str.equals(StringDecoder.decode(-5947159593845945912L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 3314158:
                    if (str.equals(StringDecoder.decode(-5947159649680520760L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 109757538:
                    if (str.equals(StringDecoder.decode(-5947159486471763512L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 110371416:
                    if (str.equals(StringDecoder.decode(-5947159623910716984L))) {
                        Epg epg2 = this.$epg;
                        byte[] decode2 = Base64.decode(this.$reader.nextString(), 0);
                        StringDecoder.decode(-5947159769939605048L);
                        String sanitize = JsonUtils.trimToNull(new String(decode2, Charsets.UTF_8));
                        // When sanitize gives null, a fixed default is used, so this key never
                        // leaves the title null.
                        if (sanitize == null) {
                            sanitize = StringDecoder.decode(-5947159937443329592L);
                        }
                        epg2.title = sanitize;
                        return Unit.INSTANCE;
                    }
                    break;
                case 124968989:
                    if (str.equals(StringDecoder.decode(-5947159718399997496L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 1091627973:
                    if (str.equals(StringDecoder.decode(-5947159370507646520L))) {
                        this.$reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    break;
            }
            // Any other key: skip its value.
            this.$reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
