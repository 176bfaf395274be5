package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import app.strings.StringDecoder;

import java.io.IOException;

/** Reads the stream address field of the response into result and skips every other field. */
public final class StreamUrlObjectReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ObjectRef<String> result;

    public StreamUrlObjectReader(JsonReader jsonReader, ObjectRef<String> objectRef) {
        super(1);
        this.reader = jsonReader;
        this.result = objectRef;
    }

    @Override
    public Object invoke(Object name) {
        try {
            if (Intrinsics.areEqual(name, StringDecoder.decode(-5947153739805521464L))) {
                this.result.element = this.reader.nextString();
            } else {
                this.reader.skipValue();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
