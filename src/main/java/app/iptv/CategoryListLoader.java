/*
 * Consumes a character stream holding a JSON array of category objects. It wraps the stream in a
 * lenient JsonReader, parses each element with CategoryObjectReader and appends the resulting
 * categories to the target list. The reader is closed on both paths, and on failure the original
 * exception propagates after closing.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;


import java.io.Reader;
import java.util.ArrayList;

/** Reads a JSON array of categories into the target list and closes the reader afterwards. */
public final class CategoryListLoader extends Lambda implements Function1 {
    public final ArrayList<app.iptv.VodApiClient.Category> target;
    public final String source;
    public CategoryListLoader(ArrayList<VodApiClient.Category> arrayList, String str) {
        super(1);
        this.target = arrayList;
        this.source = str;
    }
    @Override
    public Object invoke(Object reader) {
        JsonReader jsonReader = new JsonReader((Reader) reader);
        ArrayList<VodApiClient.Category> arrayList = this.target;
        String str = this.source;
        try {
            // Lenient mode lets android.util.JsonReader accept loosely formed JSON, such as
            // unquoted names or single-quoted strings, instead of throwing.
            jsonReader.setLenient(true);
            // Results are added in one addAll after readList returns, so a parse error partway
            // through leaves the target list unchanged.
            arrayList.addAll(app.http.JsonUtils.INSTANCE.readList(jsonReader, new CategoryObjectReader(jsonReader, str)));
        } catch (Throwable th) {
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
