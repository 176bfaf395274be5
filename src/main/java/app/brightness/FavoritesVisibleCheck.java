/*
 * Per-pass shouldShow check of FavoritesItem. The entry stays shown only while
 * ProfileManager.hasMultipleProfiles() is true; the view argument is not read.
 */
package app.brightness;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

import app.strings.StringDecoder;

public final class FavoritesVisibleCheck extends Lambda<Boolean> implements Function1<LauncherMenu.LauncherItemView, Boolean> {
    public static final FavoritesVisibleCheck INSTANCE = new FavoritesVisibleCheck();

    public FavoritesVisibleCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(LauncherMenu.LauncherItemView launcherItemView) {
        StringDecoder.decode(-5947176640571143736L);
        return ProfileManager.INSTANCE.hasMultipleProfiles();
    }
}
