/*
 * A non-null result from the optional ActionMenu.LabelHolder.titleProvider is returned as is.
 * Otherwise the text is v followed by the server URL, and for an unlocked context a space, the
 * versionSuffix when hasCapability is set, and the premium_note_dev resource on its own line once
 * the install-time check passes.
 */
package app.settings;

import app.actions.Clock;
import app.actions.DisplayConstants;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Provides the version text shown under the about item.
 */
public final class VersionInfoProvider extends Lambda implements Function1 {
    public static final VersionInfoProvider INSTANCE = new VersionInfoProvider();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        Function1 provider = ActionMenu.LabelHolder.titleProvider;
        if (provider != null) {
            String title = (String) provider.invoke(context);
            if (title != null) {
                return title;
            }
        }

        // Locked contexts get only v and the URL, with no trailing space, suffix or note.
        if (context.isLocked) {
            return new StringBuilder().append('v').append(OttApplication.getInstance().getServerUrl()).toString();
        }
        StringBuilder builder = new StringBuilder().append('v')
                .append(OttApplication.getInstance().getServerUrl()).append(' ');
        // Without hasCapability an empty string is appended, so the text still ends in the space
        // added above.
        builder.append(context.hasCapability ? DisplayConstants.versionSuffix.getValue() : "");
        // Adds the developer note once seven days have passed since the stored time
        builder.append(SettingsUtils.offsetMillis(7, Clock.getInstallTime()) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs
                ? StringUtils.appendResourceString(R.string.premium_note_dev, new StringBuilder().append('\n')) : "");
        // The note check compares offsetMillis(7, install time) with the current time corrected by
        // RequestScheduler.clockOffsetMs; example: unlocked, no capability, check not passed gives
        // v, the URL and a trailing space.
        return builder.toString();
    }

    public VersionInfoProvider() {
        super(1);
    }
}
