package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelNumberOptions extends Lambda implements Function1 {
	public static final ChannelNumberOptions INSTANCE = new ChannelNumberOptions();
	@Override
	public Object invoke(Object p0) {
		// moreEpgPref keys: "-1" hides, "0" is the default, and "1" is labelled with the large
		// font-size string.
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("-1", OttApplication.getInstance().getString(R.string.do_not_show)),
				new Pair<>("0", OttApplication.getInstance().getString(R.string.by_default)),
				new Pair<>("1", OttApplication.getInstance().getString(R.string.font_size_lr))
		});
	}
	public ChannelNumberOptions() {
		super(1);
	}
}
