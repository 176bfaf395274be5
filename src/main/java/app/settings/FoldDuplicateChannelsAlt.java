/*
 * Title of the fold sub-group inside the channels group. It returns the fold_duplicate_channels
 * string, the same text as FoldDuplicateChannels, on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FoldDuplicateChannelsAlt extends Lambda implements Function1 {
	public static final FoldDuplicateChannelsAlt INSTANCE = new FoldDuplicateChannelsAlt();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.fold_duplicate_channels);
	}
	
	public FoldDuplicateChannelsAlt() {
		super(1);
	}
}
