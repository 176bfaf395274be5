package app.player3;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.BaseSource;

/**
 * Closing the login dialog: the sheet is built again from the config, the provider and the
 * sublist providers it was opened with.
 */
public final class ShowListAction extends Lambda implements Function0 {
    public final ProviderSettings settings;
    public final Activity activity;
    public final ProviderSettings.Config config;
    public final BaseSource provider;
    public final List providers;

    public ShowListAction(ProviderSettings settings, Activity activity, ProviderSettings.Config config, BaseSource provider, List providers) {
        super(0);
        this.settings = settings;
        this.activity = activity;
        this.config = config;
        this.provider = provider;
        this.providers = providers;
    }

    @Override // Function0
    public Object invoke() {
        this.settings.buildFields(this.activity, this.config, this.provider, this.providers);
        return Unit.INSTANCE;
    }
}
