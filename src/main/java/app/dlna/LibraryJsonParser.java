package app.dlna;

import android.util.JsonReader;
import android.util.JsonToken;

import app.http.JsonUtils;
import app.http.RequestScheduler;

import java.io.Reader;

public final class LibraryJsonParser extends hb.i_2 implements gb.l_2 {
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
            reader.setLenient(true);
            try {
                JsonToken token = reader.peek();
                if (token == JsonToken.BEGIN_ARRAY) {


                    ItemTreeBuilder builder = new ItemTreeBuilder(reader, library);
                    JsonUtils.readArray(reader, builder);
                } else if (token == JsonToken.BEGIN_OBJECT) {

                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();

                        if ((n1.a_2.b(name, "data"))) {

                            ItemTreeBuilder builder2 = new ItemTreeBuilder(reader, library);
                            JsonUtils.readArray(reader, builder2);
                        } else {
                            reader.skipValue();
                        }

                    }
                    reader.endObject();
                }

            } catch (Exception e) {

                String msg = reader.toString();
                RequestScheduler.INSTANCE.reportError(e, msg);
            }
        }
        catch (Throwable ix) {
            try {
                throw ix;
            } finally {
                b0.b_2.r(reader, ix);
            }

        }
        b0.b_2.r(reader, null);

        return wa.h_2.a;
    }
}
