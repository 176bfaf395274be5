/*
 * Callback given each key of a series details object; it reads the value under that key into the
 * shared SeriesDetails. Every branch consumes exactly one value, by reading or by skipping it, so
 * the JsonReader stays on the next key. Unknown and unneeded keys are skipped. Rating, year and
 * title are checked before they are stored.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


public final class MovieFieldHandler extends Lambda implements Function1 {
    public final VodApiClient.SeriesDetails $video;
    public final JsonReader $reader;
    public final VodApiClient parser;

    public MovieFieldHandler(VodApiClient.SeriesDetails seriesDetails, JsonReader jsonReader, VodApiClient vodApiClient) {
        super(1);
        this.$video = seriesDetails;
        this.$reader = jsonReader;
        this.parser = vodApiClient;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String str2 = (String) o;
            switch (str2) {
                // Both "release_date" and "releaseDate" fill the same field, and whichever comes
                // later in the object wins.
                case "release_date":
                    this.$video.releaseDate = this.$reader.nextString();
                    break;
                case "rating": {
                    // Only values that trimToNull leaves non-null are checked. "7,5" passes and is
                    // stored as 7.5 once the comma becomes a dot. "N/A", or a value of ten or more
                    // characters, is dropped and the old rating stays.
                    String rating = app.http.JsonUtils.trimToNull(this.$reader.nextString());
                    if (rating != null) {
                        char first = rating.charAt(0);
                        // Only short values that start with a digit are taken as a rating
                        if (!('0' <= first && first <= '9') || rating.length() >= 10) {
                            rating = null;
                        }
                        if (rating != null) {
                            this.$video.rating = app.http.JsonUtils.toDoubleOr(StringsKt.replace(rating, ',', '.', false), 0.0);
                        }
                    }
                    break;
                }
                case "backdrop_path":
                    // The backdrop value is read as a list of strings through
                    // VodApiClient.readStringList.
                    this.$video.backdrop = VodApiClient.readStringList(this.parser, this.$reader);
                    break;
                case "series_id":
                    // nextInt takes a JSON number, and JsonReader also parses a quoted numeric
                    // string here.
                    this.$video.seriesId = this.$reader.nextInt();
                    break;
                case "last_modified":
                    this.$video.lastModified = this.$reader.nextString();
                    break;
                case "num":
                    // Skipped keys still consume their value; otherwise the next key read would
                    // land on it.
                    this.$reader.skipValue();
                    break;
                case "cast":
                    this.$video.cast = this.$reader.nextString();
                    break;
                case "name":
                    this.$video.name = this.$reader.nextString();
                    break;
                case "plot":
                    this.$video.plot = this.$reader.nextString();
                    break;
                case "year": {
                    // Read with nextString, so both a bare number and a quoted year are accepted.
                    // "abc" or "0" leave year unchanged, since only positive numbers are stored.
                    Number year = StringsKt.toIntOrNull(this.$reader.nextString());
                    if (year != null) {
                        int value = year.intValue();
                        if (value > 0) {
                            this.$video.year = value;
                        }
                    }
                    break;
                }
                case "cover":
                    this.$video.cover = this.$reader.nextString();
                    break;
                case "genre":
                    this.$video.genre = this.$reader.nextString();
                    break;
                case "title": {
                    String title = app.http.JsonUtils.trimToNull(this.$reader.nextString());
                    // A non-blank title overwrites name, and a blank one keeps it. A later "name"
                    // key still overwrites the title.
                    this.$video.name = title == null ? this.$video.name : title;
                    break;
                }
                case "releaseDate":
                    this.$video.releaseDate = this.$reader.nextString();
                    break;
                case "director":
                    this.$video.director = this.$reader.nextString();
                    break;
                case "category_ids":
                    this.$reader.skipValue();
                    break;
                case "episode_run_time":
                    this.$reader.skipValue();
                    break;
                case "youtube_trailer":
                    this.$video.trailer = app.http.JsonUtils.trimToNull(this.$reader.nextString());
                    break;
                case "rating_5based":
                    this.$reader.skipValue();
                    break;
                case "category_id":
                    this.$video.categoryId = this.$reader.nextString();
                    break;
                case "stream_type":
                    this.$reader.skipValue();
                    break;
                default:
                    this.$reader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked reader exceptions escape unwrapped through the unchecked callback.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked reader exceptions through the unchecked callback signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable as is.
        throw (T) thrown;
    }
}
