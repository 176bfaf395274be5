package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.io.Reader;

/**
 * Parses a response for a stream URL into result; result stays null when the response has none.
 */
public final class StreamUrlReader extends Lambda implements Function1 {
    public final ObjectRef<String> result;

    public StreamUrlReader(ObjectRef<String> objectRef) {
        super(1);
        this.result = objectRef;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        StringDecoder.decode(-5947153739805521464L);
        JsonReader jsonReader = JsonUtils.newReader(reader);
        ObjectRef<String> objectRef = this.result;
        try {
            JsonUtils.readObject(jsonReader, new StreamUrlObjectReader(jsonReader, objectRef));
        } catch (Throwable th) {
            // The reader is closed on both paths; a parse failure still propagates to the caller.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(jsonReader, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(jsonReader, null);
        return Unit.INSTANCE;
    }
}
