/*
 * Parses a whole response body as a JSON array of details objects, each built by ItemReader, and
 * appends them to the shared items list.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.io.Reader;
import java.util.ArrayList;

public final class ItemListReader extends Lambda<Unit> implements Function1<Reader, Unit> {
    public final ArrayList<VodApiClient.SeriesDetails> items;
    public final VodApiClient parent;

    public ItemListReader(ArrayList<VodApiClient.SeriesDetails> arrayList, VodApiClient vodApiClient) {
        super(1);
        this.items = arrayList;
        this.parent = vodApiClient;
    }

    @Override
    public Unit invoke(Reader reader) {
        JsonReader resource = new JsonReader(reader);
        ArrayList<VodApiClient.SeriesDetails> arrayList = this.items;
        VodApiClient vodApiClient = this.parent;
        try {
            // Lenient mode lets the reader accept JSON that strict parsing would reject.
            resource.setLenient(true);
            // addAll runs only after the whole array has parsed, so a failure partway adds nothing
            // to items.
            arrayList.addAll(JsonUtils.readList(resource, new ItemReader(resource, vodApiClient)));
        } catch (Throwable th2) {
            try {
                // The JsonReader, and with it the underlying Reader, is closed on both paths;
                // closeFinally keeps the original error and attaches any close failure to it as
                // suppressed.
                throw th2;
            } finally {
                kotlin.io.CloseableKt.closeFinally(resource, th2);
            }
        }
        kotlin.io.CloseableKt.closeFinally(resource, null);
        return Unit.INSTANCE;
    }
}
