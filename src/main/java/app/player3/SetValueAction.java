package app.player3;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.http.JsonUtils;
import app.playback.BaseSource;

/**
 * Result of the login dialog: stores the parsed string as the login, then builds the sheet again
 * from the config, the provider and the sublist providers it was opened with.
 */
public final class SetValueAction extends Lambda implements Function1 {
    public final ProviderSettings.Config config;
    public final ProviderSettings settings;
    public final Activity activity;
    public final BaseSource provider;
    public final List providers;

    public SetValueAction(ProviderSettings.Config config, ProviderSettings settings, Activity activity, BaseSource provider, List providers) {
        super(1);
        this.config = config;
        this.settings = settings;
        this.activity = activity;
        this.provider = provider;
        this.providers = providers;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        this.config.login = JsonUtils.nullIfBlank(it);
        this.settings.buildFields(this.activity, this.config, this.provider, this.providers);
        return Unit.INSTANCE;
    }
}
