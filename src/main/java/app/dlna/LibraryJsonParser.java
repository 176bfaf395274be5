/*
 * Parses a JSON reply into the given VodLibrary. invoke wraps the Reader in a lenient JsonReader
 * and accepts either a top-level array of entries or an object whose data field holds that array;
 * each entry is passed to an ItemTreeBuilder bound to the same reader and library. Parse errors
 * are reported through RequestScheduler rather than thrown, and the reader is closed both on
 * normal return and when a throwable escapes.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonToken;

import app.http.JsonUtils;
import app.http.RequestScheduler;

import java.io.Reader;

public final class LibraryJsonParser extends Lambda implements Function1 {
    public final VodLibrary library;
    public LibraryJsonParser(VodLibrary library) {
        super(1);
        this.library =library;
    }
    @Override
    public Object invoke(Object obj) {
        Reader source =(Reader) obj;
        JsonReader reader = new JsonReader(source);
        VodLibrary library=this.library;
        try
        {
            // Lenient mode lets the reader accept JSON that strict parsing would reject.
            reader.setLenient(true);
            try {
                JsonToken token = reader.peek();
                if (token == JsonToken.BEGIN_ARRAY) {


                    // Top-level arrays are read directly; any other top-level token, such as a
                    // bare string, leaves the library unchanged.
                    ItemTreeBuilder builder = new ItemTreeBuilder(reader, library);
                    JsonUtils.readList(reader, builder);
                } else if (token == JsonToken.BEGIN_OBJECT) {

                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();

                        // Only the data field is read as the entry list; other fields are skipped
                        // so the object can be closed cleanly.
                        if ((Intrinsics.areEqual(name, "data"))) {

                            ItemTreeBuilder builder2 = new ItemTreeBuilder(reader, library);
                            JsonUtils.readList(reader, builder2);
                        } else {
                            reader.skipValue();
                        }

                    }
                    reader.endObject();
                }

            } catch (Exception e) {

                // The reader's text form is sent as context with the error; entries added before
                // the failure stay in the library.
                String msg = reader.toString();
                RequestScheduler.INSTANCE.reportError(e, msg);
            }
        }
        catch (Throwable ix) {
            try {
                throw ix;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader, ix);
            }

        }
        kotlin.io.CloseableKt.closeFinally(reader, null);

        return Unit.INSTANCE;
    }
}
