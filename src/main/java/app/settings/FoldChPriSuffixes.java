/*
 * Title of the foldChPriSuffixPref row, whose callback is RefreshActionAlt. It returns the
 * fold_ch_pri_suffixes string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FoldChPriSuffixes extends Lambda implements Function1 {
	public static final FoldChPriSuffixes INSTANCE = new FoldChPriSuffixes();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.fold_ch_pri_suffixes);
	}
	public FoldChPriSuffixes() {
		super(1);
	}
}
