package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.io.Reader;

/**
 * Parses an account response into the given details object; lenient mode accepts malformed JSON.
 */
public final class AccountInfoReader2 extends Lambda implements Function1 {
    public final VodApiClient.AccountResponse sink;

    public AccountInfoReader2(VodApiClient.AccountResponse seriesDetails) {
        super(1);
        this.sink = seriesDetails;
    }

    @Override
    public Object invoke(Object obj) {
        Reader reader = (Reader) obj;
        JsonReader jsonReader = new JsonReader(reader);
        VodApiClient.AccountResponse seriesDetails = this.sink;
        try {
            jsonReader.setLenient(true);
            JsonUtils.readObject(jsonReader, new AccountInfoSectionReader(jsonReader, seriesDetails));
        } catch (Throwable th) {
            // The reader is closed on both the failing and the normal path; a parse failure is
            // still rethrown.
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
