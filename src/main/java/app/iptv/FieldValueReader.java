package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.util.JsonReader;

import app.settings.SettingsUtils;
import app.strings.StringDecoder;

/**
 * Keeps only the value of the key accepted by matchesTimestamp; every other value is skipped so
 * the reader stays aligned on the next key.
 */
public final class FieldValueReader extends Lambda implements Function1 {
    public final ObjectRef<String> holder;
    public final JsonReader reader;

    public FieldValueReader(ObjectRef<String> objectRef, JsonReader jsonReader, String str) {
        super(1);
        this.holder = objectRef;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (SettingsUtils.matchesTimestamp(-5947153572301796920L, -5947153593776633400L, str)) {
                // nextString also returns a number token as text; other token types throw.
                this.holder.element = this.reader.nextString();
            } else if (Intrinsics.areEqual(str, StringDecoder.decode(-5947153610956502584L))) {
                this.reader.skipValue();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Lets the reader's IOException pass through invoke, which declares none.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
