/*
 * Used as the isVisible supplier of FavoritesItem. It returns ProfileManager.syncEnabled, so a
 * view for that entry is built only while the flag is true.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class FavoritesIconGetter extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FavoritesIconGetter INSTANCE = new FavoritesIconGetter();

    public FavoritesIconGetter() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return ProfileManager.syncEnabled;
    }
}
