/*
 * Downloads one listing URL and parses its JSON object into VodItem children of a parent,
 * reporting failures into the caller's LoadProgress log. ListParseCallback receives the response
 * Reader and hands the shared items and pageUrls lists to ItemJsonHandler, which fills them during
 * parsing; load reads them only after streaming returns. Items whose playlist URL ended up in
 * pageUrls are then filtered by icon before the list is returned.
 */
package app.dlna;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import app.background.tasks.MediaLibrary;
import app.http.JsonUtils;
import app.net.HttpUtils;
import app.playback.AnalyticsLog;

public final class VodListLoader {

    public final List<VodItem> load(String url, VodItem parent, MediaLibrary.LoadProgress progress, int depth) {
        ArrayList<VodItem> items = new ArrayList<>();
        ArrayList<String> pageUrls = new ArrayList<>();
        try {
            HttpUtils.streamTo$default(
                    HttpUtils.INSTANCE, url, null, false, null, null, null,
                    new ListParseCallback(parent, pageUrls, depth, this, progress, items), 62);
        } catch (Exception e) {
            // On any failure the message goes to the progress log and the items gathered before
            // the failure are returned without the icon filter.
            progress.log.add("error (" + e.getMessage() + ')');
            AnalyticsLog.logThrowable(e);
            return items;
        }
        List<VodItem> filtered = new ArrayList<>();
        for (VodItem item : items) {
            // Items whose playlist URL was collected are kept only when they carry the M icon.
            if (CollectionsKt.contains(pageUrls, item.playlistUrl)) {
                boolean keep = false;
                if (item.icon == net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M) {
                    keep = true;
                }
                if (!keep) continue;
            }
            filtered.add(item);
        }
        return filtered;
    }

    /**
     * Bundles everything ItemJsonHandler needs, since the streaming helper passes the callback
     * only the response Reader.
     */
    private static final class ListParseCallback extends Lambda implements Function1 {

        public final VodListLoader loader;

        public final int depth;

        public final VodItem parent;

        public final ArrayList<VodItem> items;

        public final List<String> pageUrls;

        public final MediaLibrary.LoadProgress progress;

        public ListParseCallback(final VodItem parent, final List<String> pageUrls, final int depth, final VodListLoader loader, final MediaLibrary.LoadProgress progress, final ArrayList<VodItem> items) {
            super(1);
            this.parent = parent;
            this.pageUrls = pageUrls;
            this.depth = depth;
            this.loader = loader;
            this.progress = progress;
            this.items = items;
        }

        @Override
        public Object invoke(Object input) {
            Reader reader = (Reader) input;
            // The JsonReader wraps the stream for the whole parse and is closed on both exit paths
            // below.
            JsonReader jsonReader = JsonUtils.newReader(reader);
            VodItem vodItem = parent;
            List<String> list = pageUrls;
            int i = depth;
            VodListLoader vodListLoader = loader;
            MediaLibrary.LoadProgress loadProgress = progress;
            ArrayList<VodItem> arrayList = items;
            try {
                try {
                    JsonUtils.readObject(jsonReader, new ItemJsonHandler(jsonReader, vodItem, list, i, vodListLoader, loadProgress, arrayList));
                } catch (Exception e) {
                    throw e;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the reader while keeping th as the exception that
                    // propagates, so a close failure cannot hide the parse error.
                    kotlin.io.CloseableKt.closeFinally(jsonReader, th);
                }
            }
            kotlin.io.CloseableKt.closeFinally(jsonReader, null);
            return Unit.INSTANCE;
        }
    }
}
