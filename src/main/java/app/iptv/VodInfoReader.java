/*
 * Reads one JSON object into a new MediaInfo. It opens the object, lets VodInfoFieldReader handle
 * each key through JsonUtils.readObject, closes the object and returns the filled result. The
 * reader must be at the start of an object, and afterwards it is left just past that object.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class VodInfoReader extends Lambda implements Function0 {
    public final JsonReader reader;

    public VodInfoReader(JsonReader jsonReader) {
        super(0);
        this.reader = jsonReader;
    }

    @Override
    public Object invoke() {
        try {
            this.reader.beginObject();
            VodApiClient.MediaInfo mediaInfo = new VodApiClient.MediaInfo();
            JsonReader jsonReader = this.reader;
            JsonUtils.readObject(jsonReader, new VodInfoFieldReader(mediaInfo, jsonReader));
            this.reader.endObject();
            return mediaInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
