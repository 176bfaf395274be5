package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

/**
 * Sends user_info and server_info to their readers, both filling the same details object; any
 * other section is skipped so parsing continues at the next key.
 */
public final class AccountInfoSectionReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final VodApiClient.AccountResponse details;

    public AccountInfoSectionReader(JsonReader jsonReader, VodApiClient.AccountResponse seriesDetails) {
        super(1);
        this.reader = jsonReader;
        this.details = seriesDetails;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (Intrinsics.areEqual(str, "user_info")) {
                JsonReader jsonReader = this.reader;
                JsonUtils.readObject(jsonReader, new AccountInfoReader(this.details, jsonReader, str));
            } else if (Intrinsics.areEqual(str, "server_info")) {
                JsonReader jsonReader = this.reader;
                JsonUtils.readObject(jsonReader, new ServerInfoReader(this.details, jsonReader, str));
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
