package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;
import app.settings.ProviderContext;

import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;

/**
 * Enable check for the reload action. It returns true only when
 * ActionMenu.FeatureFlags.showSubtitles is set and TaskScheduler.programLoader is not loading; the
 * context is ignored.
 */
public final class ReloadEnabledCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final ReloadEnabledCheck INSTANCE = new ReloadEnabledCheck();
    public ReloadEnabledCheck() {
        super(1);
    }
    @Override
    public Boolean invoke(ProviderContext context) {
        StringDecoder.decode(-5947180480271906360L);
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        boolean enabled;
        // For example, the flag set with the loader idle gives true; the flag set while loading
        // gives false; the flag clear gives false whatever the loader is doing.
        if (ActionMenu.FeatureFlags.showSubtitles) {
            TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
            if (!TaskScheduler.programLoader.isLoading()) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        return enabled;
    }
}
