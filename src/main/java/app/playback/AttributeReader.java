/*
 * Callback bound to one account and the JSON reader that reads that account's nested attribute
 * object. It is called with each attribute name while the reader sits on that name's value. It
 * stores the value under that name in the account's attributes. Checked reader exceptions pass
 * through unchanged.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

public final class AttributeReader extends Lambda implements Function1 {
    public final ProviderRepository.Account account;
    public final JsonReader reader;

    public AttributeReader(ProviderRepository.Account account, JsonReader jsonReader) {
        super(1);
        this.account = account;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // nextString also accepts a number token and returns it as text; any other token type
            // makes it throw. A repeated name overwrites the earlier value.
            this.account.attributes.put(str, this.reader.nextString());
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the reader's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
