/*
 * Handles each top-level key of the document that JsonStreamParser reads. A key accepted by
 * SettingsUtils.matchesTimestamp, checked against two fixed constants, has its object value read
 * key by key through a ServerChannelParser that gets the same reader and callback. Any other key
 * has its value skipped, so the reader always advances past exactly one value.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;

import java.util.List;
import java.util.Map;

public final class ReaderKeyHandler extends Lambda implements Function1 {
    public final JsonReader jsonReader;
    /**
     * Passed on unchanged; ReaderKeyHandler never calls it itself.
     */
    public final Function2<String, List<? extends Map<String, String>>, Unit> callback;

    @Override
    public Object invoke(Object p1) {
        try {
            if(SettingsUtils.matchesTimestamp(-5947135013748110904L, -5947135035222947384L, (String) p1)) {
                JsonUtils.readObject(this.jsonReader, new ServerChannelParser(this.jsonReader, this
                        .callback));
            }
            else {
                this.jsonReader.skipValue();
            }
            return Unit.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public ReaderKeyHandler(JsonReader reader, Function2<? super String, ? super List<? extends Map<String, String>>, Unit> callback) {
        super(1);
        this.jsonReader = reader;
        this.callback = (Function2<String, List<? extends Map<String, String>>, Unit>) callback;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
