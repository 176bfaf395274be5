/*
 * Hides the quick switch panel, builds a breadcrumb trail of category then channel, and starts
 * playback of the channel with that trail.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import app.brightness.Bread;
import app.content.Category;
import app.content.Channel;
import app.settings.CodecUtils;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayChannelAction extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		PlayerActivity.hideQuickSwitchDefault(owner.source.activity, false, 1);
		PlayerActivity activity = owner.source.activity;
		Channel channel = this.channel;
		Category category = group;
		// The given group wins; with none, the channel's own category is used.
		if (category == null) {
			category = channel.category;
		}
		int itm = 1;
		Bread bread = new Bread();
		// Both branches put a level-1 crumb first. Only when no category is found is a Crumb built
		// directly with the channel's null category.
		if (category != null) {
			CodecUtils.addEntry(itm, category, bread.crumbs);
		} else {
			List itm_1 = bread.crumbs;
			Bread.Crumb crumb = new Bread.Crumb(itm, channel.category);
			itm_1.add(crumb);
		}
		// The channel is added as the level-2 crumb after the category.
		app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
		PlayerActivity.startPlaybackDefault(activity, 0, null, channel, bread, 0, 0L, false, 112);
		return Unit.INSTANCE;
	}

	public PlayChannelAction(PlaybackLauncher owner, Channel channel, Category group) {
		super(0);
		this.owner = owner;
		this.channel = channel;
		this.group = group;
	}

	public final PlaybackLauncher owner;
	public final Channel channel;
	public final Category group;

}
