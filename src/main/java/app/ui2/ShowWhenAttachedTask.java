/*
 * Main-thread step that binds a channel to a program row only if that row still belongs to the
 * channel. CacheAndPostTask posts it after caching the channel's programme. The task checks the
 * optional view guard, then compares the holder's boundKey with the channel's name plus epgTag
 * before calling bindChannel. Any exception is reported instead of thrown.
 */
package app.ui2;

import androidx.core.view.ViewCompat;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.content.Channel;
import app.http.RequestScheduler;

import java.lang.ref.WeakReference;

public final class ShowWhenAttachedTask implements Runnable {
    public final WeakReference $viewRef;
    public final ConfigController.ProgramHolder $loader;
    public final Channel $item;
    public final ConfigController.ProgramAdapter $callback;

    public ShowWhenAttachedTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ConfigController.ProgramHolder loader, Channel channel, ConfigController.ProgramAdapter programAdapter) {
        // Only the second reference is kept, matching the slot CacheAndPostTask fills.
        this.$viewRef = weakReference2;
        this.$loader = loader;
        this.$item = channel;
        this.$callback = programAdapter;
    }

    @Override
    public final void run() {
        try {
            // A null reference means there is no view guard. Otherwise the task does nothing if
            // the view was collected or the ViewCompat.isAttachedToWindow check rejects it.
            WeakReference weakReference = this.$viewRef;
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Example: a channel named News with epgTag n1 binds only if boundKey is Newsn1; a
            // holder rebound to another channel meanwhile is left alone.
            if (Intrinsics.areEqual(this.$loader.boundKey, this.$item.name + this.$item.epgTag)) {
                this.$callback.bindChannel(this.$loader, this.$item);
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
