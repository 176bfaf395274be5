/*
 * Title supplier of FavoritesItem. It returns the title of ProfileManager.activeProfile, read
 * again on each call so the entry names the current profile.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class FavoritesTitleGetter extends Lambda<String> implements Function0<String> {
    public static final FavoritesTitleGetter INSTANCE = new FavoritesTitleGetter();
    public FavoritesTitleGetter() {
        super(0);
    }
    @Override
    public final String invoke() {
        return ProfileManager.activeProfile.title;
    }
}
