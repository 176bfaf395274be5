package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

import java.io.Reader;
import java.util.ArrayList;

/**
 * Reads a top-level JSON array of movie entries (VodApiClient.MediaInfo) from the given Reader and appends the items to the
 * shared list.
 */
public final class JsonListLoader extends Lambda implements Function1 {
    public final ArrayList<VodApiClient.MediaInfo> $entries;

    public JsonListLoader(ArrayList<VodApiClient.MediaInfo> list) {
        super(1);
        $entries = list;
    }

    @Override
    public final Object invoke(Object p1) {
        Reader reader = (Reader) p1;
        JsonReader reader2 = new JsonReader(reader);
        ArrayList<VodApiClient.MediaInfo> arrayList = $entries;
        try {
            reader2.setLenient(true);
            // Items are added only after the whole array has parsed. If parsing fails partway,
            // nothing is appended.
            arrayList.addAll(JsonUtils.readList(reader2, new VodInfoReader(reader2)));
        } catch (Throwable throwable) {
            // The reader is closed on both paths. On failure the original throwable is rethrown
            // after closing.
            try {
                throw throwable;
            } finally {
                kotlin.io.CloseableKt.closeFinally(reader2, throwable);
            }
        }
        kotlin.io.CloseableKt.closeFinally(reader2, null);
        return Unit.INSTANCE;
    }
}
