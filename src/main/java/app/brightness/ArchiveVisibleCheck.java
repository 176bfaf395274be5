/*
 * Decides on each updateVisibility pass whether the Archive launcher entry stays shown. The view
 * argument is never read, and the result depends only on global flags, settings and provider
 * state.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.playback.ProviderRepository;

import app.strings.StringDecoder;

import app.player3.FlagsHolder;
import app.player3.HomeFragment;

public final class ArchiveVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final ArchiveVisibleCheck INSTANCE = new ArchiveVisibleCheck();
    public ArchiveVisibleCheck() {
        super(1);
    }
    @Override
    public final Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        // Needs the Archive entry visibleInMenu, flag bit 2 and launcherShowArchive. It is then
        // hidden by hideExtraMenus, or when no source has catch-up.
        StringDecoder.decode(-5947178307018454584L);
        // The flag starts true and each failed condition below clears it, so the result is true
        // only when every test passes.
        boolean shouldShow = true;
        int typeFlag = FlagsHolder.flags;
        // Bit 2 of the shared FlagsHolder.flags must be set. For example, flags 6 passes (6 & 2 =
        // 2) and flags 5 fails (5 & 2 = 0).
        if (HomeFragment.MenuEntry.Archive.visibleInMenu && (typeFlag & 2) == 2
                && AppSettings.getBoolean(AppSettings.launcherShowArchive, false, 1, null)) {
            // the setting is read once and cached
            Boolean cached = app.kids.KidsModeCache.value;
            boolean hideExtra;
            // KidsModeCache is also read and filled by the Search, Studio and VOD checks, so
            // whichever of them runs first stores the value for all.
            if (cached != null) {
                hideExtra = cached;
            } else {
                hideExtra = AppSettings.getBoolean(AppSettings.hideExtraMenus, false, 1, null);
                app.kids.KidsModeCache.value = hideExtra;
            }
            if (hideExtra || !ProviderRepository.INSTANCE.anyHasCatchup()) {
                shouldShow = false;
            }
        } else {
            shouldShow = false;
        }
        return Boolean.valueOf(shouldShow);
    }
}
