/*
 * Title of the root SettingsScreen entry. It returns the cfg_section_lists string through the
 * application instance each time it is invoked, ignoring its argument.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CfgSectionLists extends Lambda implements Function1 {
	public static final CfgSectionLists INSTANCE = new CfgSectionLists();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.cfg_section_lists);
	}
	
	public CfgSectionLists() {
		super(1);
	}
}
