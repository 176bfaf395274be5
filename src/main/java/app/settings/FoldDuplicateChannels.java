/*
 * Title of the foldDuplicatePref row, whose callback is RefreshAction. It returns the
 * fold_duplicate_channels string, the same text that FoldDuplicateChannelsAlt returns.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FoldDuplicateChannels extends Lambda implements Function1 {
	public static final FoldDuplicateChannels INSTANCE = new FoldDuplicateChannels();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.fold_duplicate_channels);
	}
	
	public FoldDuplicateChannels() {
		super(1);
	}
}
