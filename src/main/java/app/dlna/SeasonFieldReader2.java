/*
 * Stores one field of a season JSON object on a shared Season while the object's fields are read.
 * SeasonReader2 creates one for each season and hands it to JsonUtils.readObject, which calls
 * invoke with each field name while the reader sits on that field's value.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class SeasonFieldReader2 extends Lambda<Object> implements Function1<String, Object> {
    public final VodParser.Season season;
    public final VodParser state;
    public final JsonReader reader;

    public SeasonFieldReader2(VodParser.Season season, JsonReader reader, VodParser state) {
        super(1);

        this.season = season;
        this.reader = reader;
        this.state = state;
    }

    @Override
    public Object invoke(final String name) {
        try {
            switch (name) {
                case "info":
                    this.season.info = VodParser.parseMetadata(this.state, this.reader);
                    break;
                case "season":
                    this.season.seasonNumber = this.reader.nextInt();
                    break;
                case "episodes":
                    // A new IntRef for each episodes list means any count ElementReader keeps
                    // starts again from zero in every season.
                    this.season.episodes = JsonUtils.readList(this.reader, new ElementReader(this.reader, new IntRef(), this.state));
                    break;
                default:
                    // Unknown fields must still be consumed so the reader moves on to the next
                    // name.
                    this.reader.skipValue();
                    break;
            }

            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions of the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
