/*
 * Searches for other airings of an EPG program by title through ShowActionSheet.showSearchResults.
 * An empty result falls back to OpenPlayerAction2's EPG menu. A picked result goes to
 * PlayerLaunchAction, which needs the activity to be a PlayerActivity.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.epg3.Epg;

public final class SearchAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Epg item;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        Epg item = this.item;
        ShowActionSheet.showSearchResults(activity, item, new OpenPlayerAction2(activity, item), new PlayerLaunchAction(this.activity));
        return Unit.INSTANCE;
    }

    public SearchAction(Activity activity, Epg item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
}
