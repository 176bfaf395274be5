/*
 * Per-pass shouldShow check of PlaceholderItem. It always returns false. The entry never has a
 * view, though, because its isVisible supplier is also false.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

import app.strings.StringDecoder;

public final class PlaceholderVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final PlaceholderVisibleCheck INSTANCE = new PlaceholderVisibleCheck();
    public PlaceholderVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176859614475832L);
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        return Boolean.FALSE;
    }
}
