/*
 * Option map for the sort-mode row with four keys, "freq", "prov", "name" and "numb", each
 * labelled from its settings_channel_sort_mode resource and kept in that order by the linked map.
 * ApplySortMode copies the selected entry into ChannelSorter.sortMode.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SortModeOptions extends Lambda implements Function1 {
	public static final SortModeOptions INSTANCE = new SortModeOptions();
	@Override
	public Object invoke(Object p0) {
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("freq", OttApplication.getInstance().getString(R.string.settings_channel_sort_mode_freq)),
				new Pair<>("prov", OttApplication.getInstance().getString(R.string.settings_channel_sort_mode_prov)),
				new Pair<>("name", OttApplication.getInstance().getString(R.string.settings_channel_sort_mode_name)),
				new Pair<>("numb", OttApplication.getInstance().getString(R.string.settings_channel_sort_mode_numb))
		});
	}
	
	public SortModeOptions() {
		super(1);
	}
}
