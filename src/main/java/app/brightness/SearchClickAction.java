/*
 * Click handler of SearchItem. It calls HomeFragment.openSearch$default on the host with a null
 * first argument; the activity is not used.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class SearchClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final SearchClickAction INSTANCE = new SearchClickAction();
    public SearchClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947177228981663288L);
        StringDecoder.decode(-5947177332060878392L);
        HomeFragment.openSearch$default(host2, null, 1);
        return Unit.INSTANCE;
    }
}
