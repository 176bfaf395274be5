/*
 * Turns a VOD node into a search group. It empties the node's children, tags it with the query,
 * and loads children from the base URL with a search parameter added. It then sets the node's kind
 * to SearchGroup and posts a SearchRunnable that shows the node in the owning fragment.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;

import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.http.RequestScheduler;

public final class SearchChannelsAction extends Lambda implements Function0 {
    public final VodItem channel;
    public final String query;
    public final String baseUrl;
    public final VodFragment owner;
    public final VodItem results;

    @Override public Object invoke() {
        this.channel.children.clear();
        this.channel.tag = this.query;
        // appendQueryParameter encodes the query, so a query containing spaces or ampersands stays
        // a single search parameter, added after any parameters the base URL already has.
        TaskScheduler.mediaLibrary.loadChildren(this.channel, Uri.parse(this.baseUrl).buildUpon().appendQueryParameter("search", this.query).toString());
        this.channel.type = NodeKind.SearchGroup;
        long delay = -1L;
        SearchRunnable runnable = new SearchRunnable(null, null, null, this.owner, this.channel, this.results);
        // delay is -1, so this branch is taken and the runnable is posted to the main handler
        // without delay.
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(runnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
        }
        return Unit.INSTANCE;
    }

    public SearchChannelsAction(VodItem vodItem, String str, String str2, VodFragment vodFragment, VodItem vodItem2) {
        super(0);
        this.channel = vodItem;
        this.query = str;
        this.baseUrl = str2;
        this.owner = vodFragment;
        this.results = vodItem2;
    }
}
