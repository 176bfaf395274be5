package app.dlna;

import android.util.JsonReader;

import gb.Function1;
import hb.Lambda;
import wa.Unit;

import java.util.ArrayList;

public final class TitleListReader extends Lambda implements Function1<String, Object> {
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
            // Only "title" values are collected. A title is added only when the converted string
            // is non-null.
            if (n1.a_2.b(name, "title")) {
                String name_ = b0.b_2.k0(this.reader.nextString());

                if (name_ != null) {
                    this.titles.add(name_);
                }
            } else {
                // "id" and every other field are skipped so the reader moves on to the next name.
                // Dropping the skip would desynchronise the reader.
                if (n1.a_2.b(name, "id")) {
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
