/*
 * Parses a library document from a character stream with a lenient JsonReader, passing each
 * top-level field to LibraryReader, and closes the reader when done.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.http.RequestScheduler;

import java.io.Reader;

public final class ShowListReader extends Lambda<Object> implements Function1<Reader, Object> {
    public final ShowListState state;

    public ShowListReader(ShowListState state) {
        super(1);

        this.state = state;
    }

    @Override
    public Object invoke(Reader reader) {
        JsonReader reader_ = new JsonReader(reader);

        try {
            reader_.setLenient(true);

            // Any exception while parsing is reported together with the reader's own description
            // and not rethrown, so a bad document still returns Unit normally.
            try {
                JsonUtils.readObject(reader_, new LibraryReader(reader_, this.state));
            } catch (Exception exc) {
                String extra = reader_.toString();

                RequestScheduler.INSTANCE.reportError(exc, extra);
            }
        } catch (Throwable th) {
            // Errors that are not exceptions close the reader with the error as cause and are then
            // rethrown.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader_, th);
            }
        }

        kotlin.io.CloseableKt.closeFinally(reader_, null);
        return Unit.INSTANCE;
    }
}
