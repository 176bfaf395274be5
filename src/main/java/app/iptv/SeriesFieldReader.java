/*
 * Reads the fields of one nested object into a RemoteStreamSource. Each key's hash picks a
 * candidate, which equals then confirms against a decoded name, and the matching value is stored
 * on the target as a cached URL, base URL, token or expiry time. The values of the other
 * recognised keys and of unknown keys are skipped, so the JsonReader stays on the next name.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;

public final class SeriesFieldReader extends Lambda implements Function1 {
    public final String key;
    public final JsonReader reader;
    public final RemoteStreamSource target;

    public SeriesFieldReader(RemoteStreamSource target, JsonReader reader, String key) {
        super(1);
        this.target = target;
        this.reader = reader;
        this.key = key;
    }

    // Known fields are stored on the target; every other value is skipped.
    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-5947117898303436344L);
            // The hash only narrows the choice. A different string with a colliding hash fails
            // equals, breaks out of the switch and ends in the skip below.
            switch (str.hashCode()) {
                case -1525034716:
                    if (str.equals(StringDecoder.decode(-5947118173181343288L))) {
                        // This key is recognised, but its value is not kept.
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case -905826493:
                    if (str.equals(StringDecoder.decode(-5947117954138011192L))) {
                        this.target.cachedUrl = this.reader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case -807062458:
                    if (str.equals(StringDecoder.decode(-5947118040037357112L))) {
                        this.target.baseUrl = this.reader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case 877763747:
                    if (str.equals(StringDecoder.decode(-5947117984202782264L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 966054973:
                    if (str.equals(StringDecoder.decode(-5947118113051801144L))) {
                        // The token gets the part of key after its first underscore appended, or a
                        // decoded default when key has no underscore. For example, value abc and
                        // key x_7 give abc_7.
                        this.target.token = this.reader.nextString() + "_" + StringsKt.substringAfter(this.key, '_', StringDecoder.decode(-5947118224720950840L));
                        return Unit.INSTANCE;
                    }
                    break;
                case 1725067410:
                    if (str.equals(StringDecoder.decode(-5947117915483305528L))) {
                        this.reader.skipValue();
                        return Unit.INSTANCE;
                    }
                    break;
                case 1725551537:
                    if (str.equals(StringDecoder.decode(-5947118074397095480L))) {
                        // nextInt fails when the value is not an int, and that error escapes
                        // through sneakyThrow.
                        this.target.expiresAt = this.reader.nextInt();
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    break;
            }
            // This is reached for unknown keys and for hash matches whose equals check failed.
            this.reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This rethrows checked reader errors unwrapped, through an unchecked generic cast.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
