/*
 * Per-pass shouldShow check of SearchItem. It shows the entry only when search counters are
 * enabled, the Search menu entry is visible, an account is active, extra menus are not hidden, and
 * searchMode is not negative.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;
import app.settings.AppSettings;

import app.playback.ProviderRepository;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class SearchVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final SearchVisibleCheck INSTANCE = new SearchVisibleCheck();
    public SearchVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947177340650812984L);
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        boolean showCounters = ActionMenu.FeatureFlags.showCounters;
        boolean visible = true;
        // FeatureFlags.showCounters, the Search entry's visibleInMenu flag and an active account
        // are all required before the cached setting is consulted.
        if (showCounters && HomeFragment.MenuEntry.Search.visibleInMenu
                && ProviderRepository.INSTANCE.hasActiveAccounts()) {
            // the setting is read once and cached
            Boolean cached = app.kids.KidsModeCache.value;
            boolean hideExtra;
            // The same KidsModeCache value is shared with the Archive, Studio and VOD checks.
            if (cached != null) {
                hideExtra = cached;
            } else {
                hideExtra = AppSettings.getBoolean(AppSettings.hideExtraMenus, false, 1, null);
                app.kids.KidsModeCache.value = hideExtra;
            }
            // A negative searchMode hides the entry even when every other test passes; for
            // example, -1 hides it and 0 keeps it.
            if (hideExtra || AppSettings.getInt(AppSettings.searchMode, false, 1, null) < 0) {
                visible = false;
            }
        } else {
            visible = false;
        }
        return Boolean.valueOf(visible);
    }
}
