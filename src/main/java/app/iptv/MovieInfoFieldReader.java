/*
 * Fills one VodApiClient.VodInfo from the keys of a JSON object, one key per call. String values
 * are copied into fields such as release date, genre, plot, director, trailer and cover, and a
 * backdrop value becomes a list. The remaining listed keys and any unknown key are skipped. Each
 * branch consumes exactly one value, so the reader stays aligned with the next key for the calling
 * object reader.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


public final class MovieInfoFieldReader extends Lambda implements Function1 {
    public final VodApiClient.VodInfo target;
    public final JsonReader jsonReader;
    /**
     * Passed to VodApiClient.readStringList, which reads the backdrop value.
     */
    public final VodApiClient parent;

    @Override
    public Object invoke(Object p1) {
        try {
            String s = (String) p1;
            switch(s) {
                // Keys here and in the later skip cases consume their value without storing it,
                // the same as the default.
                case "tmdb_id": {
                    this.jsonReader.skipValue();
                    break;
                }
                case "youtube_trailer": {
                    // Only this value and movie_image are passed through JsonUtils.trimToNull
                    // before storing.
                    target.trailer = app.http.JsonUtils.trimToNull(this.jsonReader.nextString());
                    break;
                }
                case "releasedate": {
                    // Stored as read, so an empty string is kept rather than becoming null.
                    target.releaseDate = this.jsonReader.nextString();
                    break;
                }
                case "genre": {
                    target.genre = this.jsonReader.nextString();
                    break;
                }
                case "plot": {
                    target.plot = this.jsonReader.nextString();
                    break;
                }
                // Both keys feed the same field. A blank value is dropped and never overwrites a
                // cast set earlier, while a later non-blank value replaces it, so whichever
                // non-blank one comes last in the object wins.
                case "cast":
                case "actors": {
                    String content = this.jsonReader.nextString();
                    if(StringsKt.isBlank(content)) {
                        content = null;
                    }
                    if(content != null) {
                        this.target.cast = content;
                    }
                    break;
                }
                case "director": {
                    target.director = this.jsonReader.nextString();
                    break;
                }
                case "video":
                case "audio":
                case "bitrate": {
                    this.jsonReader.skipValue();
                    break;
                }
                case "backdrop_path": {
                    // This value is read as a list through VodApiClient.readStringList, not as a
                    // single string.
                    this.target.backdrops = VodApiClient.readStringList(this.parent, this.jsonReader);
                    break;
                }
                case "movie_image": {
                    target.cover = app.http.JsonUtils.trimToNull(this.jsonReader.nextString());
                    break;
                }
                default: {
                    this.jsonReader.skipValue();
                }
            }
            return Unit.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public MovieInfoFieldReader(VodApiClient.VodInfo vodIn, JsonReader reader, VodApiClient parent, String field) {
        super(1);
        this.target = vodIn;
        this.jsonReader = reader;
        this.parent = parent;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
