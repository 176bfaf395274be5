/*
 * Callback that fills one Account while its JSON object is read, called once for each key with the
 * reader placed on that key's value. Each known key is read into the matching field. The "added"
 * time goes into a shared LongRef rather than the account, so ProviderRepository.AccountParser can
 * clamp it after the whole object is read.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class FieldReader extends Lambda implements Function1 {

    public final ProviderRepository.Account account;
    public final JsonReader reader;
    /**
     * Shared with AccountParser, which reads it once this object is finished and copies it into
     * account.added.
     */
    public final LongRef added;

    public FieldReader(ProviderRepository.Account account,
            JsonReader jsonReader,
            LongRef addedTime) {
        super(1);
        this.account = account;
        this.reader = jsonReader;
        this.added = addedTime;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            switch (str) {
                case "active":
                    this.account.active = JsonUtils.readBoolean(this.reader);
                    break;
                case "server":
                    this.account.server = this.reader.nextString();
                    break;
                case "id":
                    this.account.id = this.reader.nextInt();
                    break;
                case "url":
                    this.account.url = this.reader.nextString();
                    break;
                case "name":
                    this.account.name = this.reader.nextString();
                    break;
                case "pass":
                    this.account.pass = this.reader.nextString();
                    break;
                case "type":
                    this.account.type = this.reader.nextString();
                    break;
                case "added":
                    // Stored as seconds relative to the storage epoch.
                    this.added.element =
                            (this.reader.nextInt() + 1562871850) * 1000L;
                    break;
                case "attrs":
                    // The nested object is read with the same reader, so after it returns the
                    // reader is past the whole "attrs" value and the next key lines up.
                    JsonUtils.readObject(this.reader, new AttributeReader(this.account, this.reader));
                    break;
                case "login":
                    this.account.login = this.reader.nextString();
                    break;
                case "token":
                    this.account.token = this.reader.nextString();
                    break;
                default:
                    // Unknown keys must still consume their value, including nested arrays or
                    // objects, or the following key would be read from the wrong position.
                    this.reader.skipValue();
                    break;
            }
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
