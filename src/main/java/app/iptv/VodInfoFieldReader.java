/*
 * Copies the fields of one media info JSON object into a VodApiClient.MediaInfo. invoke is called
 * once per key, with the reader positioned on that key's value. It reads the value as the type the
 * field needs and stores it, while listed and unknown keys are skipped so the reader stays in
 * step. Some values are converted first: is_adult becomes a boolean, plot, trailer and title pass
 * through trimToNull, and rating and year are parsed with checks.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class VodInfoFieldReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final VodApiClient.MediaInfo target;

    public VodInfoFieldReader(VodApiClient.MediaInfo target, JsonReader reader) {
        super(1);
        this.target = target;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            switch ((String) obj) {
                case "added":
                    // nextInt fails on a value that is not an int; the error escapes through
                    // sneakyThrow and ends the read of this object.
                    this.target.added = this.reader.nextInt();
                    break;
                case "category_id":
                    this.target.categoryId = this.reader.nextString();
                    break;
                case "container_extension":
                    this.target.containerExtension = this.reader.nextString();
                    break;
                case "cast":
                    this.target.cast = this.reader.nextString();
                    break;
                case "director":
                    this.target.director = this.reader.nextString();
                    break;
                case "genre":
                    this.target.genre = this.reader.nextString();
                    break;
                case "is_adult":
                    // Only the exact text 1 counts as adult; Android's nextString also returns a
                    // JSON number as text, so the number 1 gives true as well.
                    this.target.adult = Intrinsics.areEqual(this.reader.nextString(), "1");
                    break;
                case "name":
                    this.target.name = this.reader.nextString();
                    break;
                case "plot":
                    this.target.plot = JsonUtils.trimToNull(this.reader.nextString());
                    break;
                case "rating": {
                    String rating = JsonUtils.trimToNull(this.reader.nextString());
                    if (rating != null) {
                        char first = rating.charAt(0);
                        // Only short values that start with a digit are parsed.
                        if (!('0' <= first && first < ':') || rating.length() >= 10) {
                            // Values such as N/A, or strings of ten or more characters, leave
                            // rating unset.
                            rating = null;
                        }
                        if (rating != null) {
                            this.target.rating = JsonUtils.toDoubleOr(StringsKt.replace(rating, ',', '.', false), 0.0);
                        }
                    }
                    break;
                }
                case "release_date":
                    this.target.releaseDate = this.reader.nextString();
                    break;
                case "stream_id":
                    this.target.streamId = this.reader.nextInt();
                    break;
                case "stream_icon":
                    this.target.icon = this.reader.nextString();
                    break;
                case "title": {
                    VodApiClient.MediaInfo mediaInfo = this.target;
                    String str = JsonUtils.trimToNull(this.reader.nextString());
                    // A blank title keeps the name read earlier, and a name key that comes later
                    // in the object overwrites this value.
                    mediaInfo.name = str == null ? this.target.name : str;
                    break;
                }
                case "year": {
                    // Non-numeric, zero or negative years leave year unset; for example, 2019 is
                    // kept, while 0 and abc are not.
                    Number number = StringsKt.toIntOrNull(this.reader.nextString());
                    if (number != null) {
                        int year = number.intValue();
                        if (year > 0) {
                            this.target.year = year;
                        }
                    }
                    break;
                }
                case "youtube_trailer":
                    this.target.trailer = JsonUtils.trimToNull(this.reader.nextString());
                    break;
                // These known keys fall through to default and are skipped together with unknown
                // keys.
                case "category_ids":
                case "custom_sid":
                case "direct_source":
                case "episode_run_time":
                case "num":
                case "rating_5based":
                case "stream_type":
                default:
                    this.reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
