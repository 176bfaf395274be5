/*
 * Click handler of PlaceholderItem. It reads ActionMenu.FeatureFlags.INSTANCE into a local and
 * returns, without acting on the activity or the host. PlaceholderTitleGetter returns false, so
 * rebuildItems never attaches this handler to a view.
 */
package app.brightness;

import app.settings.ActionMenu;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.settings.AppConfig;

import android.app.Activity;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class PlaceholderClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final PlaceholderClickAction INSTANCE = new PlaceholderClickAction();
    public PlaceholderClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        StringDecoder.decode(-5947176666340947512L);
        StringDecoder.decode(-5947176683520816696L);
        ActionMenu.FeatureFlags featureFlags = ActionMenu.FeatureFlags.INSTANCE;
        return Unit.INSTANCE;
    }
}
