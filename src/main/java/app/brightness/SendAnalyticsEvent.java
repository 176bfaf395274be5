/*
 * Reads the activity from the captured ProviderContext when invoked, not at construction. It then
 * hands TaskScheduler.schedule a new PostToMainHandler built for that activity, with 10 as the
 * first argument.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.settings.PostToMainHandler;
import app.settings.ProviderContext;
import app.background.tasks.TaskScheduler;

public final class SendAnalyticsEvent extends Lambda<Unit> implements Function0<Unit> {
    public final ProviderContext $settings;

    public SendAnalyticsEvent(ProviderContext providerContext) {
        super(0);
        this.$settings = providerContext;
    }

    @Override
    public final Unit invoke() {
        Activity activity = this.$settings.activity;
        TaskScheduler.INSTANCE.schedule(10, new PostToMainHandler(activity));
        return Unit.INSTANCE;
    }
}
