package app.iptv;

import android.util.JsonReader;

import app.functions.Function1;
import app.functions.LambdaBase;
import app.functions.ObjectRef;
import app.settings.SettingsUtils;
import app.util.Equality;
import app.util.StringDecoder;
import app.util.Unit;

/**
 * Keeps only the value of the key accepted by matchesTimestamp; every other value is skipped so
 * the reader stays aligned on the next key.
 */
public final class FieldValueReader extends LambdaBase implements Function1 {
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
            } else if (Equality.areEqual(str, StringDecoder.decode(-5947153610956502584L))) {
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
