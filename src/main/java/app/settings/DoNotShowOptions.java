/*
 * Option map for the channelNumberingPref row: key "-1" for do-not-show, "0" for auto and "1" for
 * always, kept in that order by the linked map. Predicates elsewhere test channelNumberingPref >=
 * 0, a test that only "-1" of these keys fails.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class DoNotShowOptions extends Lambda implements Function1 {
	public static final DoNotShowOptions INSTANCE = new DoNotShowOptions();
	@Override
	public Object invoke(Object p0) {
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("-1", OttApplication.getInstance().getString(R.string.do_not_show)),
				new Pair<>("0", OttApplication.getInstance().getString(R.string.choose_auto)),
				new Pair<>("1", OttApplication.getInstance().getString(R.string.always))
		});
	}
	public DoNotShowOptions() {
		super(1);
	}
}
