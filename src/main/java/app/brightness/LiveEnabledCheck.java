/*
 * Per-pass shouldShow check of LiveItem. It hides the entry when the Live menu entry or the
 * launcherShowLive setting is off, or when every active account is marked with needsWomlv.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import app.playback.ProviderRepository;

import java.util.Iterator;
import java.util.List;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class LiveEnabledCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final LiveEnabledCheck INSTANCE = new LiveEnabledCheck();
    public LiveEnabledCheck() {
        super(1);
    }
    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947175897541801528L);
        boolean visible = true;
        if (HomeFragment.MenuEntry.Live.visibleInMenu
                && AppSettings.getBoolean(AppSettings.launcherShowLive, false, 1, null)) {
            ProviderRepository repository = ProviderRepository.INSTANCE;
            // With no active accounts the entry stays shown, because the account scan runs only
            // when hasActiveAccounts is true.
            if (repository.hasActiveAccounts()) {
                List<ProviderRepository.Account> accounts = repository.getAccounts(true);
                // hidden when every account is marked without live ("womlv")
                boolean allExcluded = true;
                Iterator<ProviderRepository.Account> iterator = accounts.iterator();
                while (iterator.hasNext()) {
                    // The first account that is not marked ends the scan and keeps the entry. For
                    // example, [marked, unmarked] shows it, and [marked, marked] hides it. An
                    // empty list from getAccounts(true) leaves allExcluded true and hides it.
                    if (!iterator.next().getNeedsWomlv()) {
                        allExcluded = false;
                        break;
                    }
                }
                if (allExcluded) {
                    visible = false;
                }
            }
        } else {
            visible = false;
        }
        return visible;
    }
}
