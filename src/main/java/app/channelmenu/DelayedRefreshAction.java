/*
 * No-argument action that deactivates a provider account. It clears the account's active flag and
 * saves the account through the provider repository with the app preferences. It then schedules
 * ItemRemoveAction2 for the account through the request scheduler, and finally posts SafeRunnable3
 * for the providers screen to the main-thread handler.
 */
package app.channelmenu;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DelayedRefreshAction extends Lambda implements Function0 {
    public final app.playback.ProviderRepository.Account state;
    public final app.channelmenu.ProvidersScreen owner;

    public Object invoke() {
        // The flag is cleared before the save, so the stored copy of the account is recorded as
        // inactive.
        state.active = false;
        app.playback.ProviderRepository.INSTANCE.addOrUpdateAccount(state, app.settings.AppSettings.Companion.prefs());
        app.http.RequestScheduler.scheduleDelayed$default(app.http.RequestScheduler.INSTANCE, 0L, new app.channelmenu.ItemRemoveAction2(state), 1);
        app.channelmenu.ProvidersScreen providersScreen = this.owner;
        // delay is always -1, so the post() branch runs and the screen work is queued on the main
        // thread with no delay.
        long delay = Integer.valueOf(-1).longValue();
        app.channelmenu.SafeRunnable3 safe = new app.channelmenu.SafeRunnable3(null, null, null, providersScreen);
        if (delay <= 0) {
            ((android.os.Handler) ((Lazy) app.http.RequestScheduler.mainHandler).getValue()).post(safe);
        } else {
            ((android.os.Handler) ((Lazy) app.http.RequestScheduler.mainHandler).getValue()).postDelayed(safe, delay);
        }
        return Unit.INSTANCE;
    }

    public DelayedRefreshAction(app.playback.ProviderRepository.Account account, app.channelmenu.ProvidersScreen providersScreen) {
        super(0);
        this.state = account;
        this.owner = providersScreen;
    }
}
