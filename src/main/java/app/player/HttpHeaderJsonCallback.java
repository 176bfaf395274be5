package app.player;

import android.util.JsonReader;

import java.util.Map;

public final class HttpHeaderJsonCallback extends hb.i_2 implements gb.l_2 {

    public final Map<String, String> headers;
    public final JsonReader reader;

    @Override
    public Object invoke(Object o) {
        try {
            String name = (String) o;
            this.headers.put(name, this.reader.nextString());
            return wa.h_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HttpHeaderJsonCallback(Map<String, String> map, JsonReader jsonReader) {
        super(1);
        this.headers = map;
        this.reader = jsonReader;
    }

    // Passes the reader's checked exceptions through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
