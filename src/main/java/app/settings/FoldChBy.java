/*
 * Title of the foldChByPref row, whose options come from ProviderFieldOptions. It returns the
 * fold_ch_by string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FoldChBy extends Lambda implements Function1 {
	public static final FoldChBy INSTANCE = new FoldChBy();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.fold_ch_by);
	}
	
	public FoldChBy() {
		super(1);
	}
}
