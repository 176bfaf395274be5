/*
 * Click handler of FavoritesItem. It asks ProfileManager to show the profile list over the given
 * activity, passing null as the second argument; the host fragment is ignored.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ProfileManager;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class FavoritesClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final FavoritesClickAction INSTANCE = new FavoritesClickAction();
    public FavoritesClickAction() {
        super(2);
    }
    @Override
    public final Unit invoke(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947176520312059448L);
        StringDecoder.decode(-5947176537491928632L);
        ProfileManager.INSTANCE.showProfileList(activity, null);
        return Unit.INSTANCE;
    }
}
