/*
 * Reads the cached list of EPG source names. When there is at least one name, it posts an
 * EpgLoaderTask to the main thread, which dismisses the progress dialog and lets the user pick a
 * name for the channel. With an empty list it shows the no_teleguide message instead, and neither
 * callback is invoked here.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.backup.FileCache;
import app.backup.RecentItemCollector;
import app.content.Channel;
import app.http.RequestScheduler;
import app.settings.StringUtils;
import app.actions.ChannelManager;
import app.ui2.DelayedProgressDialog;
import java.util.ArrayList;
import wl.beast.reloaded.R;

public final class EpgFetchAction extends Lambda<Unit> implements Function0<Unit> {

    public final Activity activity;

    public final Channel channel;

    public final Function0<Unit> onSuccess;

    public final Function1<Channel, Unit> onError;

    @SuppressWarnings("unchecked")
    public EpgFetchAction(Activity activity, Channel channel, Function0<Unit> onSuccess, Function1<? super Channel, Unit> onError) {
        super(0);
        this.activity = activity;
        this.channel = channel;
        this.onSuccess = onSuccess;
        this.onError = (Function1<Channel, Unit>) onError;
    }

    @Override
    public Unit invoke() {
        // Created before the cache is read. It is handed on only in the non-empty case, where
        // EpgLoaderTask dismisses it.
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog(this.activity, 0L, 2);
        FileCache fileCache = FileCache.INSTANCE;
        ArrayList<String> arrayList = new ArrayList<>();
        // RecentItemCollector receives the entries read from "epg_names" and fills arrayList,
        // which is checked right after.
        fileCache.read("epg_names", new RecentItemCollector(arrayList));
        if (arrayList.isEmpty()) {
            StringUtils.showMessage(R.string.no_teleguide, ChannelManager.instance, this.activity, null);
        } else {
            // The delay is always -1 here, so the task goes through post, not postDelayed.
            long delay = Integer.valueOf(-1).longValue();
            EpgLoaderTask task = new EpgLoaderTask(null, null, null, delayedProgressDialog, arrayList, this.channel, this.activity, this.onSuccess, this.onError);
            // Run on the main thread, delayed only for a positive delay
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
