/*
 * Callback handed each top-level key of a VOD info object. It sends the "info" object to
 * MovieInfoFieldReader, which fills the shared VodInfo, and the "movie_data" object to
 * StreamFieldSkipReader. Every key must consume exactly its own value, so the JsonReader stays on
 * the next key.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class InfoFieldDispatcher extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final VodApiClient parser;
    public final VodApiClient.VodInfo vodInfo;

    public InfoFieldDispatcher(JsonReader jsonReader, VodApiClient.VodInfo vodDetails, VodApiClient vodApiClient) {
        super(1);
        this.$reader = jsonReader;
        this.vodInfo = vodDetails;
        this.parser = vodApiClient;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String str2 = (String) o;
            if (Intrinsics.areEqual(str2, "info")) {
                JsonUtils.readObject(this.$reader, new MovieInfoFieldReader(this.vodInfo, this.$reader, this.parser, str2));
            } else if (Intrinsics.areEqual(str2, "movie_data")) {
                JsonUtils.readObject(this.$reader, new StreamFieldSkipReader(this.$reader, str2));
            } else {
                // Unknown keys are skipped rather than ignored, otherwise the next key read would
                // land on this key's value.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked reader exceptions escape unwrapped, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked reader exceptions through the unchecked callback signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the throwable is rethrown as is; the declared return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}
