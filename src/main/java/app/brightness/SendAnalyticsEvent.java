package app.brightness;

import android.app.Activity;

import app.settings.PostToMainHandler;
import app.settings.ProviderContext;
import app.background.tasks.TaskScheduler;

public final class SendAnalyticsEvent extends hb.i_2 implements gb.a_2<wa.h_2> {
    public final ProviderContext $settings;

    public SendAnalyticsEvent(ProviderContext providerContext) {
        super(0);
        this.$settings = providerContext;
    }

    /**
     * The activity is read when this runs, not at construction, and is handed to the scheduler
     * inside a PostToMainHandler.
     */
    @Override
    public final wa.h_2 invoke() {
        Activity activity = this.$settings.activity;
        TaskScheduler.INSTANCE.schedule(10, new PostToMainHandler(activity));
        return wa.h_2.a;
    }
}
