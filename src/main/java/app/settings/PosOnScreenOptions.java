/*
 * Option map for the list-position preference: key "-1" for left, "0" for centre and "1" for
 * right. Each label comes from a string resource, the linked map keeps that order, and the labels
 * are looked up again on every invoke.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PosOnScreenOptions extends Lambda implements Function1 {
	public static final PosOnScreenOptions INSTANCE = new PosOnScreenOptions();
	@Override
	public Object invoke(Object p0) {
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("-1", OttApplication.getInstance().getString(R.string.pos_on_left)),
				new Pair<>("0", OttApplication.getInstance().getString(R.string.pos_center_center)),
				new Pair<>("1", OttApplication.getInstance().getString(R.string.pos_on_right))
		});
	}
	
	public PosOnScreenOptions() {
		super(1);
	}
}
