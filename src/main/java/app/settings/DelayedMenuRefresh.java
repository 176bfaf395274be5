package app.settings;

import android.app.Activity;
import app.actions.Hash;
import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.playback.InitCastTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hook of the Chromecast row. It starts cast initialisation only when the setting is on,
 * Hash is not yet initialised and the UI is not in TV mode.
 */
public final class DelayedMenuRefresh extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final DelayedMenuRefresh INSTANCE = new DelayedMenuRefresh();

    public DelayedMenuRefresh() {
        super(1);
    }

    @Override
    public final Unit invoke(ProviderContext $this$buildMainMenuOptions) {
        AppSettings castSetting = AppSettings.CHROMECAST;
        // When CHROMECAST is off nothing happens; turning it off does not undo an initialisation
        // started earlier.
        if (AppSettings.isEnabled(castSetting, false, 1, null)) {
            Activity activity = $this$buildMainMenuOptions.activity;
            if (AppSettings.isEnabled(castSetting, false, 1, null) && !Hash.initialized
                    && !ChannelManager.instance.isTvMode()) {
                long delay = Integer.valueOf(-1).longValue();
                InitCastTask task = new InitCastTask(null, null, null, activity);
                // A non-positive delay posts the task right away on the main handler.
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
