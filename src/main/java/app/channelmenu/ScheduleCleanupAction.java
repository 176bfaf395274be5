/*
 * Removes a provider account, then refreshes the providers screen. If removeAccount reports
 * success and the account was active, an ApplyAndScheduleAction for it is scheduled with a delay
 * of 0. The screen refresh is posted to the main handler in every case, even when removal fails.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.settings.AppSettings;
import app.playback.ProviderRepository;
import app.http.RequestScheduler;

public final class ScheduleCleanupAction extends Lambda implements Function0 {
    public final ProvidersScreen task;
    public final ProviderRepository.Account provider;

    public ScheduleCleanupAction(ProviderRepository.Account account, ProvidersScreen providersScreen) {
        super(0);
        this.provider = account;
        this.task = providersScreen;
    }

    @Override
    public final Object invoke() {
        if (ProviderRepository.INSTANCE.removeAccount(this.provider, AppSettings.Companion.current())) {
            ProviderRepository.Account account = this.provider;
            if (account.active) {
                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ApplyAndScheduleAction(account), 1);
            }
        }
        ProvidersScreen providersScreen = this.task;
        // The delay is -1, so the branch below always uses post; only a positive delay would go
        // through postDelayed.
        long l2 = Integer.valueOf(-1).longValue();
        SafeRunnable safeRunnable = new SafeRunnable(null, null, null, providersScreen);
        if (l2 <= 0L) {
            RequestScheduler.mainHandler.getValue().post(safeRunnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(safeRunnable, l2);
        }
        return Unit.INSTANCE;
    }
}
