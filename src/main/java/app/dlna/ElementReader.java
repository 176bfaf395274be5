package app.dlna;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import android.util.JsonReader;

import app.http.JsonUtils;

/**
 * Reads one element of a season's "episodes" array into an Episode through EpisodeFieldReader,
 * as SeasonReader2 does for seasons. The counter, new for each array, advances for every episode;
 * what it was to set is not known (an episode's number already defaults to 1 when absent), so the
 * episode is returned as read.
 */
public final class ElementReader extends Lambda<VodParser.Episode> implements Function0<VodParser.Episode> {
    public final JsonReader reader;
    public final IntRef counter;
    public final VodParser state;

    public ElementReader(JsonReader reader, IntRef counter, VodParser state) {
        super(0);
        this.reader = reader;
        this.counter = counter;
        this.state = state;
    }

    @Override
    public VodParser.Episode invoke() {
        try {
            VodParser.Episode episode = new VodParser.Episode();
            this.reader.beginObject();
            JsonUtils.readObject(this.reader, new EpisodeFieldReader(episode, this.reader, this.state));
            this.reader.endObject();
            this.counter.element += 1;
            return episode;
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
