/*
 * Builds one details object from the JSON object at the reader's position. It opens the object,
 * lets MovieFieldHandler fill a new SeriesDetails field by field, then closes the object and
 * returns it, once per array element.
 */
package app.iptv;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class ItemReader extends Lambda<VodApiClient.SeriesDetails> implements Function0<VodApiClient.SeriesDetails> {
    public final JsonReader reader;
    public final VodApiClient parent;

    public ItemReader(JsonReader jsonReader, VodApiClient vodApiClient) {
        super(0);
        this.reader = jsonReader;
        this.parent = vodApiClient;
    }

    @Override
    public VodApiClient.SeriesDetails invoke() {
        try {
            this.reader.beginObject();
            VodApiClient.SeriesDetails vodDetails = new VodApiClient.SeriesDetails();
            JsonUtils.readObject(this.reader, new MovieFieldHandler(vodDetails, this.reader, this.parent));
            this.reader.endObject();
            return vodDetails;
        } catch (Throwable th) {
            // Reader errors such as IOException are rethrown unchecked so invoke keeps its
            // Function0 signature.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
