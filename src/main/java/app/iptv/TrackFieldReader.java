package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;

/**
 * Per-field callback that fills one StreamEntry while the enclosing object is read. Each branch
 * must consume exactly one value, or the reader loses its place in the object.
 */
public final class TrackFieldReader extends Lambda implements Function1 {
    public final IptvChannelProvider.StreamEntry $track;
    public final JsonReader $reader;

    /**
     * The name and the last argument are accepted but not stored.
     */
    public TrackFieldReader(IptvChannelProvider.StreamEntry entry, JsonReader $reader, String $name, String unused) {
        super(1);
        $track = entry;
        this.$reader = $reader;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            String field = (String) p1;
            StringDecoder.decode(-5947154500014732856L);
            // A hash match alone is not enough. A different key with the same hash fails the
            // equals check and is skipped, so the value is still consumed.
            switch (field.hashCode()) {
                case -1237460524:
                    if (!field.equals(StringDecoder.decode(-5947154620273817144L))) {
                        $reader.skipValue();
                        break;
                    }
                    // nextInt throws if the value cannot be read as an int, for example a JSON
                    // null or a non-numeric string.
                    $track.available = $reader.nextInt();
                    break;
                case -608539730:
                    if (!field.equals(StringDecoder.decode(-5947154521489569336L))) {
                        $reader.skipValue();
                        break;
                    }
                    // The field is recognised but not stored. It is skipped so the reader moves
                    // past its value.
                    $reader.skipValue();
                    break;
                case 3355: {
                    if (!field.equals(StringDecoder.decode(-5947154650338588216L))) {
                        $reader.skipValue();
                        break;
                    }
                    // nextString throws on a JSON null or a nested object or array.
                    String value = $reader.nextString();
                    StringDecoder.decode(-5947154701878195768L);
                    StringDecoder.decode(-5947153310308791864L);
                    $track.name = value;
                    break;
                }
                case 3373707: {
                    if (!field.equals(StringDecoder.decode(-5947154598798980664L))) {
                        $reader.skipValue();
                        break;
                    }
                    String value = $reader.nextString();
                    StringDecoder.decode(-5947154766302705208L);
                    StringDecoder.decode(-5947153344668530232L);
                    $track.streamUrl = value;
                    break;
                }
                case 1050790300:
                    if (!field.equals(StringDecoder.decode(-5947154663223490104L))) {
                        $reader.skipValue();
                        break;
                    }
                    // The field is recognised but ignored, and is skipped so the reader stays
                    // aligned.
                    $reader.skipValue();
                    break;
                case 1082596930:
                    if (!field.equals(StringDecoder.decode(-5947154564439242296L))) {
                        $reader.skipValue();
                        break;
                    }
                    $track.id = $reader.nextInt();
                    break;
                default:
                    $reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // IOException and other checked exceptions from JsonReader propagate unchanged, even
            // though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from JsonReader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
