/*
 * Handles the entered wallpaper URL by saving it under AppSettings.wallpaperUrl. When the
 * context's activity is a MainActivity with an active player, that player reloads its wallpaper.
 * Otherwise only the setting changes.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.HomeFragment;


import studio.daldefen.ottnavigator.MainActivity;


public final class EpgNavigationAction extends Lambda implements Function1 {
    public final ProviderContext state;

    @Override
    public Object invoke(Object obj) {
        HomeFragment homeFragment;
        String str = (String) obj;

        AppSettings.Companion.setString(AppSettings.wallpaperUrl, str);
        if (state.activity instanceof MainActivity) {
            homeFragment = ((MainActivity) state.activity).getActivePlayer();
        } else {
            homeFragment = null;
        }
        if (homeFragment != null) {
            homeFragment.loadWallpaper(homeFragment.wallpaper);
        }
        return Unit.INSTANCE;
    }

    public EpgNavigationAction(ProviderContext providerContext) {
        super(1);
        this.state = providerContext;
    }
}
