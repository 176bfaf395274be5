/*
 * Fills one EpgEntry from the keys of a JSON object as JsonUtils.readObject hands them over one at
 * a time. Four keys set fields: two string values become description and title, and two integer
 * values become endTime and startTime. Every other key, including two that are matched by name,
 * has its value skipped. Each call therefore consumes exactly one value and leaves the reader at
 * the next key.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.strings.StringDecoder;

public final class ItemFieldReader extends Lambda implements Function1 {
    /**
     * Entry written in place; the caller keeps the same reference and sees the fields once the
     * object is read.
     */
    public final IptvChannelProvider.EpgEntry target;
    public final JsonReader jsonReader;

    @Override
    public Object invoke(Object p1) {
        try {
            String s = (String) p1;
            StringDecoder.decode(-5947153752690423352L);
            switch(s.hashCode()) {
                case -1724546052: {
                    if(s.equals(StringDecoder.decode(-5947153808524998200L))) {
                        IptvChannelProvider.EpgEntry entry = this.target;
                        // nextString also accepts a number and returns its text, but fails on
                        // null, objects and arrays, and that failure is rethrown through
                        // sneakyThrow.
                        String value = this.jsonReader.nextString();
                        StringDecoder.decode(-5947154023273363000L);
                        entry.description = value;
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                }
                case -799233872:
                    if(s.equals(StringDecoder.decode(-5947153898719311416L))) {
                        this.jsonReader.skipValue();
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                case 100571:
                    if(s.equals(StringDecoder.decode(-5947153860064605752L))) {
                        // nextInt fails if the value is not a number or cannot be represented
                        // exactly as an int, so a fractional or oversized time aborts reading the
                        // whole object.
                        this.target.endTime = this.jsonReader.nextInt();
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                // Matched and unmatched names alike are skipped here.
                case 3322092:
                    if(s.equals(StringDecoder.decode(-5947153937374017080L))) {
                        this.jsonReader.skipValue();
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                case 3556653: {
                    if(s.equals(StringDecoder.decode(-5947153877244474936L))) {
                        IptvChannelProvider.EpgEntry entry = this.target;
                        String value = this.jsonReader.nextString();
                        StringDecoder.decode(-5947153958848853560L);
                        entry.title = value;
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                }
                case 109757538:
                    if(s.equals(StringDecoder.decode(-5947153782755194424L))) {
                        this.target.startTime = this.jsonReader.nextInt();
                        break;
                    }
                    this.jsonReader.skipValue();
                    break;
                default:
                    this.jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ItemFieldReader(IptvChannelProvider.EpgEntry epgIn, JsonReader reader, String field, String baseUrl) {
        super(1);
        this.target = epgIn;
        this.jsonReader = reader;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
