/*
 * Wraps the given Reader in a lenient android JsonReader and reads one JSON object through
 * ReadCategoryAction, passing it the stored callback. The reader is closed whether reading
 * succeeds or throws.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.Reader;
import java.util.Map;

import app.http.JsonUtils;
import app.strings.StringDecoder;

/**
 * Reads the JSON from a reader leniently and hands it to the callback; the reader is closed afterwards.
 */
public final class JsonMapReader2 extends Lambda implements Function1 {

    public final Function1<Map<String, String>, Unit> callback;

    @SuppressWarnings("unchecked")
    public JsonMapReader2(Function1<? super Map<String, String>, Unit> b) {
        super(1);
        this.callback = (Function1<Map<String, String>, Unit>) (Function1) b;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-5947134811884647992L);
        JsonReader reader1 = new JsonReader(reader);
        Function1<Map<String, String>, Unit> function1 = this.callback;
        try {
            // Lenient mode lets the reader accept non-strict JSON such as unquoted names or
            // single-quoted strings.
            reader1.setLenient(true);
            JsonUtils.readObject(reader1, new ReadCategoryAction(reader1, function1));
        } catch (Throwable th) {
            // closeFinally closes the reader and attaches any close failure to th as a suppressed
            // exception, so the original error is the one rethrown.
            kotlin.io.CloseableKt.closeFinally(reader1, th);
            throw th;
        }
        kotlin.io.CloseableKt.closeFinally(reader1, null);
        return Unit.INSTANCE;
    }
}
