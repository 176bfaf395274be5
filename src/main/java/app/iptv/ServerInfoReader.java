/*
 * Per-key callback for a JSON server info object. For each key it either reads the value from the
 * shared reader into the AccountResponse target or skips it. Every stored value is read with
 * nextString, so numeric ports arrive as text. Unknown keys are skipped, which keeps the reader
 * aligned with the object.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.iptv.VodApiClient.AccountResponse;

/**
 * Reads the fields of a server info object into the target.
 */
public final class ServerInfoReader extends Lambda implements Function1 {

    public final AccountResponse target;
    public final JsonReader reader;

    public ServerInfoReader(AccountResponse seasonInfo, JsonReader jsonReader, String str) {
        super(1);
        this.target = seasonInfo;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            AccountResponse target = this.target;
            JsonReader jsonReader = this.reader;
            String key = (String) obj;
            // Each server field is stored in the member of its name; server_protocol goes to
            // protocol and https_port to httpsPort.
            switch (key) {
                case "url":
                    // nextString accepts strings and numbers. A JSON null or boolean here throws
                    // IllegalStateException, which leaves through sneakyThrow and ends the
                    // enclosing read.
                    target.url = jsonReader.nextString();
                    return Unit.INSTANCE;
                case "port":
                    // A numeric port such as 8080 is stored as the string "8080".
                    target.port = jsonReader.nextString();
                    return Unit.INSTANCE;
                case "rtmp_port":
                    // skipValue passes over a value of any type, including nested objects and
                    // arrays, so these keys cannot break the read.
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
                case "timezone":
                    target.timezone = jsonReader.nextString();
                    return Unit.INSTANCE;
                case "timestamp_now":
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
                case "time_now":
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
                case "process":
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
                case "server_protocol":
                    target.protocol = jsonReader.nextString();
                    return Unit.INSTANCE;
                case "https_port":
                    target.httpsPort = jsonReader.nextString();
                    return Unit.INSTANCE;
                default:
                    jsonReader.skipValue();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // invoke cannot declare IOException, so checked reader failures are routed out through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
