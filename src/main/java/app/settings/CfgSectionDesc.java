/*
 * Title passed to the FilteredSetting that IsNotExcludedTer gates at the top of SettingsScreen. It
 * returns the cfg_section_desc string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgSectionDesc extends Lambda implements Function1 {
	public static final CfgSectionDesc INSTANCE = new CfgSectionDesc();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_section_desc);
	}
	
	public CfgSectionDesc() {
		super(1);
	}
}
