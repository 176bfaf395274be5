/*
 * Secondary label of the list-view group. It is built by ViewUtils.appendResource from a fresh
 * StringBuilder, the cfg_list_pos_on_screen resource and the '…' character.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EllipsisLabel extends Lambda implements Function1 {
	public static final EllipsisLabel INSTANCE = new EllipsisLabel();
	@Override
	public Object invoke(Object p0) {
		StringBuilder builder = new StringBuilder();
		return ViewUtils.appendResource(R.string.cfg_list_pos_on_screen, builder, '…');
	}
	
	public EllipsisLabel() {
		super(1);
	}
}
