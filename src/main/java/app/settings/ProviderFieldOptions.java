/*
 * Option map for the fold-by preference with three keys: "name", "name_cat" and "tvg"; "tvg" uses
 * the settings_epg label.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ProviderFieldOptions extends Lambda implements Function1 {
	public static final ProviderFieldOptions INSTANCE = new ProviderFieldOptions();
	@Override
	public Object invoke(Object p0) {
		StringBuilder builder = new StringBuilder();
		// The "name" label comes from CodecUtils.appendStrings with the provider_field_name and
		// category_all_channels resources plus " (" and ')'. "name_cat" uses the bare
		// provider_field_name text.
		String allChannelsName = CodecUtils.appendStrings(R.string.provider_field_name, builder, " (", R.string.category_all_channels, ')');
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("name", allChannelsName),
				new Pair<>("name_cat", OttApplication.getInstance().getString(R.string.provider_field_name)),
				new Pair<>("tvg", OttApplication.getInstance().getString(R.string.settings_epg))
		});
	}
	
	public ProviderFieldOptions() {
		super(1);
	}
}
