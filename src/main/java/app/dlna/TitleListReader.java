/*
 * Handles one field of an object inside a titles block, collecting its "title" value into the
 * caller's list; TitlesBlockReader runs it through JsonUtils.readObject.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.util.ArrayList;

public final class TitleListReader extends Lambda<Object> implements Function1<String, Object> {
    public final ArrayList<String> titles;
    public final JsonReader reader;

    public TitleListReader(JsonReader reader, String name, ArrayList<String> titles) {
        super(1);

        this.reader = reader;
        this.titles = titles;
    }

    @Override
    public Object invoke(String name) {
        try {
            if (Intrinsics.areEqual(name, "title")) {
                // Only a value that nullIfBlank returns as non-null is added, so the list holds
                // titles in the order they were read.
                String name_ = app.http.JsonUtils.nullIfBlank(this.reader.nextString());

                if (name_ != null) {
                    this.titles.add(name_);
                }
            } else {
                // Both "id" and every other field are skipped so the reader moves on to the next
                // name.
                if (Intrinsics.areEqual(name, "id")) {
                    this.reader.skipValue();
                } else {
                    this.reader.skipValue();
                }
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
