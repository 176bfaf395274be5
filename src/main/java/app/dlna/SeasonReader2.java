/*
 * Reads one season object from a list of seasons, filling a new Season through SeasonFieldReader2
 * between beginObject and endObject. The IntRef counter is shared by all calls for the same list,
 * so each call knows its position in it.
 */
package app.dlna;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class SeasonReader2 extends Lambda<VodParser.Season> implements Function0<VodParser.Season> {
    public final IntRef counter;
    public final VodParser state;
    public final JsonReader reader;

    public SeasonReader2(JsonReader reader, IntRef counter, VodParser state) {
        super(0);

        this.reader = reader;
        this.counter = counter;
        this.state = state;
    }

    @Override
    public VodParser.Season invoke() {
        try {
            VodParser.Season season = new VodParser.Season();
            this.reader.beginObject();
            JsonUtils.readObject(this.reader, new SeasonFieldReader2(season, this.reader, this.state));
            this.reader.endObject();

            // The counter rises for every season, numbered or not, so positions stay aligned: in a
            // list of three where only the first has "season": 5, the others get 2 and 3. An
            // explicit 0 is also replaced.
            int sequence = (this.counter.element += 1);

            // Seasons without an explicit number get their position in the list.
            if (season.seasonNumber == 0) {
                season.seasonNumber = sequence;
            }

            return season;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions of the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
