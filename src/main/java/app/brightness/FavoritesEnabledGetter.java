/*
 * Icon supplier of FavoritesItem. It returns ProfileManager.iconFor(activeProfile), looked up on
 * every call, so the icon follows whichever profile is active when rebuildItems runs.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class FavoritesEnabledGetter extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function0<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final FavoritesEnabledGetter INSTANCE = new FavoritesEnabledGetter();

    public FavoritesEnabledGetter() {
        super(0);
    }

    @Override
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke() {
        return ProfileManager.INSTANCE.iconFor(ProfileManager.activeProfile);
    }
}
