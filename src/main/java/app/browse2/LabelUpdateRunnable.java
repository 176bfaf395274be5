/*
 * Runnable that hands a list of items to a ChannelMenu's onResults callback, together with a title
 * and the item to focus. Exceptions during delivery are reported to RequestScheduler rather than
 * thrown.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.http.RequestScheduler;

public final class LabelUpdateRunnable implements Runnable {
    public final ChannelMenu browser;
    public final ArrayList items;
    public final Object extra;

    public LabelUpdateRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelMenu categoryBrowser, ArrayList arrayList, Object obj) {
        this.browser = categoryBrowser;
        this.items = arrayList;
        this.extra = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Function3 results = this.browser.onResults;
            // The title is the browser's path: its entries are named by TitleSelector and joined
            // with "/", for example "Sports/Live". When that is blank, getTitle() is used.
            String cleanOrNull = app.http.JsonUtils.nullIfBlank(CollectionsKt.joinToString(this.browser.items, "/", "", "", -1, "...", TitleSelector.INSTANCE));
            if (cleanOrNull == null) {
                cleanOrNull = this.browser.getTitle();
            }
            String str = cleanOrNull;
            ArrayList arrayList = this.items;
            Object obj = this.extra;
            // Without an explicit extra, the first item is focused, or null for an empty list.
            if (obj == null) {
                obj = CollectionsKt.firstOrNull(arrayList);
            }
            results.invoke(str, arrayList, obj);
        } catch (Exception e10) {
            RequestScheduler.INSTANCE.reportError(e10, null);
        }
    }
}
