/*
 * Builds the option map for the list-view-mode preference: eleven keys, from plain and compact
 * lists through four card sizes to four side-by-side variants, each mapped to a label from string
 * resources. The map is rebuilt on every invoke, so labels follow the current resources and the
 * current device check.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class ListViewModeOptions extends Lambda implements Function1 {
	public static final ListViewModeOptions INSTANCE = new ListViewModeOptions();
	@Override
	public Object invoke(Object p0) {
		String suffix;
		// When ChannelManager reports hasPhone, every side-by-side label gets a suffix built from
		// " (", the not_supported_by_device resource and ')'. Otherwise the suffix is empty and
		// those labels stay plain.
		if (ChannelManager.instance.hasPhone()) {
			StringBuilder builder = new StringBuilder().append(" (");
			suffix = ViewUtils.appendResource(R.string.not_supported_by_device, builder, ')');
		} else {
			suffix = "";
		}
		// These keys are the stored values that other lambdas test. NotSideBySide matches the four
		// sbs keys exactly, and RecommendDisablingCard matches the "card" prefix, which covers
		// card_l, card_s, card_xs and also cards_xxs. Renaming a key changes those checks.
		return MapsKt.linkedMapOf(new Pair[]{
				new Pair<>("list", OttApplication.getInstance().getString(R.string.setting_list_view1)),
				new Pair<>("list_s", OttApplication.getInstance().getString(R.string.compact_list)),
				new Pair<>("list_s2", OttApplication.getInstance().getString(R.string.compact_list) + " 2"),
				new Pair<>("card_l", OttApplication.getInstance().getString(R.string.large_cards)),
				new Pair<>("card_s", OttApplication.getInstance().getString(R.string.small_cards)),
				new Pair<>("card_xs", OttApplication.getInstance().getString(R.string.tiny_cards)),
				new Pair<>("cards_xxs", OttApplication.getInstance().getString(R.string.xt_compact_card)),
				new Pair<>("sbs", OttApplication.getInstance().getString(R.string.list_view_side_by_side) + suffix),
				new Pair<>("sbs_s", OttApplication.getInstance().getString(R.string.list_view_side_by_side) + " (" + OttApplication.getInstance().getString(R.string.font_size_sm) + ")" + suffix),
				new Pair<>("sbs_l", OttApplication.getInstance().getString(R.string.list_view_side_by_side) + " (" + OttApplication.getInstance().getString(R.string.font_size_lr) + ")" + suffix),
				new Pair<>("sbs_h", OttApplication.getInstance().getString(R.string.list_view_side_by_side) + " (" + OttApplication.getInstance().getString(R.string.font_size_hg) + ")" + suffix)
		});
	}
	public ListViewModeOptions() {
		super(1);
	}
}
