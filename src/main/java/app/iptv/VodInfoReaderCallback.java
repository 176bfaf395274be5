package app.iptv;

import android.util.JsonReader;

import java.io.Reader;

import app.http.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Parses the streamed response body into $info. InfoFieldDispatcher handles each top-level key.
 */
public final class VodInfoReaderCallback extends Lambda implements Function1 {
    public final VodApiClient.VodInfo $info;
    public final VodApiClient this$0;

    public VodInfoReaderCallback(VodApiClient.VodInfo vodInfo, VodApiClient vodApiClient) {
        super(1);
        this.$info = vodInfo;
        this.this$0 = vodApiClient;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader2 = (Reader) obj;
        JsonReader jsonReader = new JsonReader(reader2);
        VodApiClient.VodInfo vodInfo = this.$info;
        VodApiClient vodApiClient = this.this$0;
        try {
            // Lenient mode accepts input that strict parsing rejects, such as unquoted names or
            // single-quoted strings.
            jsonReader.setLenient(true);
            JsonUtils.readObject(jsonReader, new InfoFieldDispatcher(jsonReader, vodInfo, vodApiClient));
        } catch (Throwable th) {
            // Close the reader, keeping the original failure, and rethrow it.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(jsonReader, th);
            }
        }
        // On success the reader is closed with no failure to attach. Closing the JsonReader also
        // closes the underlying Reader.
        kotlin.io.CloseableKt.closeFinally(jsonReader, null);
        return Unit.INSTANCE;
    }
}
