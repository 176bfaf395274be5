/*
 * Serves as the handler of SECOND_ITEM in MainMenuItems. When AppState.state holds a LoadContext,
 * it posts an EpgLoadTask for that context to the main handler; otherwise it only dismisses
 * through the context's onDismiss callback.
 */
package app.settings;

import android.app.Activity;
import androidx.lifecycle.LiveData;
import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.player3.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LiveDataPlaybackHandler extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final LiveDataPlaybackHandler INSTANCE = new LiveDataPlaybackHandler();

    public LiveDataPlaybackHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        LiveData state = AppState.state;
        // The value is read a second time below, so the null check there still covers a value that
        // was cleared between the two reads.
        if ((LoadContext) state.getValue() == null) {
            Function0<Unit> onDismiss = $this$buildMainMenuOptions.onDismiss;
            // onDismiss can be absent, so it is called only when set.
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        } else {
            LoadContext loadContext = (LoadContext) state.getValue();
            if (loadContext != null) {
                Activity activity = $this$buildMainMenuOptions.activity;
                // The delay is -1, so the check below takes the post branch and the task is queued
                // on the main handler with no delay.
                long delay = Integer.valueOf(-1).longValue();
                EpgLoadTask task = new EpgLoadTask(null, null, null, activity, loadContext);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
