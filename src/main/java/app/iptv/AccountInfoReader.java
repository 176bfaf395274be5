/*
 * Handles one key of a JSON account object per call. Given the key just read, it takes that key's
 * value from the shared JsonReader and copies selected fields into the AccountResponse target.
 * Other values are skipped. It works as the per-key callback of an object-reading helper, so the
 * reader must sit on the value of the key passed in. Checked IO exceptions from the reader are
 * rethrown unchanged through sneakyThrow.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.iptv.VodApiClient.AccountResponse;

/**
 * Reads the fields of a user info object into the target.
 */
public final class AccountInfoReader extends Lambda implements Function1 {

    public final JsonReader reader;
    public final AccountResponse target;

    public AccountInfoReader(AccountResponse seasonInfo, JsonReader jsonReader, String str) {
        super(1);
        this.target = seasonInfo;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            JsonReader jsonReader = this.reader;
            AccountResponse target = this.target;
            String key = (String) obj;
            // Every branch must consume exactly one value, by reading it or by skipValue.
            // Otherwise the reader falls out of step with the object and the next name read fails.
            switch (key) {
                case "exp_date":
                    target.expiresAt = jsonReader.nextString();
                    break;
                case "allowed_output_formats":
                    // The list helper reads each array element through NextStringSupplier, so
                    // numbers arrive as text. An element that is a boolean, null, object or array
                    // makes nextString throw, which aborts the whole read.
                    target.allowedFormats = JsonUtils.readList(jsonReader, new NextStringSupplier(jsonReader));
                    break;
                case "active_cons":
                    jsonReader.skipValue();
                    break;
                case "status":
                    target.status = jsonReader.nextString();
                    break;
                case "max_connections":
                    // nextInt accepts a number or a numeric string such as "5". A fractional
                    // value, other text or JSON null throws and leaves invoke through sneakyThrow.
                    target.maxConnections = jsonReader.nextInt();
                    break;
                case "username":
                    // value is read but not stored
                    jsonReader.nextString();
                    break;
                case "auth":
                    // Only the text "1", or the number 1 read back as text, gives true. "0",
                    // "true" or any other string gives false.
                    target.authenticated = Intrinsics.areEqual(jsonReader.nextString(), "1");
                    break;
                case "is_trial":
                    target.trial = Intrinsics.areEqual(jsonReader.nextString(), "1");
                    break;
                case "message":
                    target.message = jsonReader.nextString();
                    break;
                case "password":
                    // value is read but not stored
                    jsonReader.nextString();
                    break;
                case "created_at":
                    jsonReader.skipValue();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
