package app.iptv;

import android.util.JsonReader;

import app.common.CommonUtils;
import app.core.EmptyResult;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.http.JsonUtils;
import app.lambda.LambdaBase;
import app.util.StringDecoder;

import java.io.Reader;
import java.util.List;
import java.util.Map;

/**
 * Wraps the incoming Reader in an android JsonReader. It hands each top-level key to
 * ReaderKeyHandler together with callback.
 */
public final class JsonStreamParser extends LambdaBase implements UnaryFunction {
    public final BinaryFunction<String, List<? extends Map<String, String>>, EmptyResult> callback;

    @Override
    public Object invoke(Object p1) {
        Reader reader = (Reader) p1;
        StringDecoder.decode(-5947135048107849272L);
        JsonReader jsonReader = new JsonReader(reader);
        try {
            // Lenient mode accepts input that strict mode rejects, such as unquoted names or
            // single-quoted strings.
            jsonReader.setLenient(true);
            JsonUtils.readObject(jsonReader, new ReaderKeyHandler(jsonReader, this
                    .callback));
        }
        catch(Throwable t) {
            // Close the reader, keeping the original failure, then rethrow it.
            CommonUtils.closeFinally(jsonReader, t);
            throw sneakyThrow(t);
        }
        // This runs only on success and closes with no pending failure. Closing the JsonReader
        // also closes the Reader it wraps.
        CommonUtils.closeFinally(jsonReader, null);
        return EmptyResult.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public JsonStreamParser(BinaryFunction<? super String, ? super List<? extends Map<String, String>>, EmptyResult> callback) {
        super(1);
        this.callback = (BinaryFunction<String, List<? extends Map<String, String>>, EmptyResult>) callback;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
