/*
 * Title of the channels group in SettingsScreen, which holds the numbering, EPG, sorting and fold
 * rows. It returns the cfg_channel_manager_channels string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ChannelManagerChannels extends Lambda implements Function1 {
	public static final ChannelManagerChannels INSTANCE = new ChannelManagerChannels();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_channel_manager_channels);
	}
	
	public ChannelManagerChannels() {
		super(1);
	}
}
