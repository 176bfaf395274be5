/*
 * Runs on the main thread once the EPG names are loaded. It dismisses the progress dialog, then
 * opens a LetterSearchDialog titled with the channel's display name, listing each name as a pair.
 * The choice is handled by an EpgMappingAction that holds the channel, the activity and both
 * callbacks.
 */
package app.channelmenu;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import app.content.Channel;
import app.http.RequestScheduler;
import app.ui2.DelayedProgressDialog;
import app.ui2.LetterSearchDialog;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class EpgLoaderTask implements Runnable {
    public final DelayedProgressDialog loader;
    public final ArrayList<String> names;
    public final Channel channel;
    public final Activity activity;
    public final Function0<Unit> onSuccess;
    public final Function1<? super Channel, Unit> onError;

    public EpgLoaderTask(WeakReference reference, WeakReference reference1, WeakReference reference2, DelayedProgressDialog delayedProgressDialog, ArrayList<String> arrayList, Channel channel, Activity activity, Function0<Unit> onSuccess, Function1<? super Channel, Unit> onError) {
        this.loader = delayedProgressDialog;
        this.names = arrayList;
        this.channel = channel;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void run() {
        // Any Exception raised while dismissing or building the dialog goes to
        // RequestScheduler.reportError, so run never lets one escape to the handler.
        try {
            // Dismissed first, so the progress indicator is gone even when building the dialog
            // fails.
            this.loader.dismiss();
            ArrayList<String> arrayList = this.names;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (String str : arrayList) {
                // Both components of each pair are the same string; for example "abc" becomes
                // ("abc", "abc").
                arrayList2.add(new Pair(str, str));
            }
            new LetterSearchDialog(arrayList2, new EpgMappingAction(this.channel, this.activity, this.onSuccess, this.onError), this.channel.getDisplayName(), false, 50).show(this.activity);
        } catch (Exception e1) {
            RequestScheduler.INSTANCE.reportError(e1, null);
        }
    }
}
