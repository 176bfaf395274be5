/*
 * Runs after a UI language change: shows a message built from "Restart the app (", the
 * feature_requires_restart string and ")", applies the stored language tag to the activity through
 * LocaleHelper when one is set, and clears TimeFormatter.unitCache.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import java.util.Arrays;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

public final class RestartAppAction extends Lambda implements Function1 {
    public static final RestartAppAction INSTANCE = new RestartAppAction();

    public RestartAppAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        ChannelManager uiHelper = ChannelManager.instance;
        Activity activity = providerContext.activity;
        StringBuilder builder = new StringBuilder().append("Restart the app (");
        uiHelper.showMessage(activity, ViewUtils.appendResource(R.string.feature_requires_restart, builder, ')'), null);
        String languageTag = JsonUtils.trimToNull(Preferences.getString(Preferences.uiLanguage, false, 1, null));
        // When trimToNull returns null the locale step is skipped, but the message has already
        // been shown and the cache is still cleared.
        if (languageTag != null) {
            app.locale.LocaleHelper.INSTANCE.apply(providerContext.activity, languageTag, true);
        }
        // Every slot of the shared array is set to null; its length stays the same.
        Arrays.fill(TimeFormatter.unitCache, null);
        return Unit.INSTANCE;
    }
}
