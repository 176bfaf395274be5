package app.iptv;

import android.util.JsonReader;

import app.core.EmptyResult;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.http.JsonUtils;
import app.lambda.LambdaBase;
import app.settings.SettingsUtils;

import java.util.List;
import java.util.Map;

/**
 * For the one key that SettingsUtils.matchesTimestamp accepts, the nested object goes to
 * ServerChannelParser with callback. Every other value is skipped.
 */
public final class ReaderKeyHandler extends LambdaBase implements UnaryFunction {
    public final JsonReader jsonReader;
    public final BinaryFunction<String, List<? extends Map<String, String>>, EmptyResult> callback;

    @Override
    public Object invoke(Object p1) {
        try {
            if(SettingsUtils.matchesTimestamp(-5947135013748110904L, -5947135035222947384L, (String) p1)) {
                JsonUtils.readObject(this.jsonReader, new ServerChannelParser(this.jsonReader, this
                        .callback));
            }
            else {
                // The value must be consumed so that the reader sits at the next name. An unread
                // value would break the next read.
                this.jsonReader.skipValue();
            }
            return EmptyResult.INSTANCE;
        }
        catch(Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public ReaderKeyHandler(JsonReader reader, BinaryFunction<? super String, ? super List<? extends Map<String, String>>, EmptyResult> callback) {
        super(1);
        this.jsonReader = reader;
        this.callback = (BinaryFunction<String, List<? extends Map<String, String>>, EmptyResult>) callback;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
