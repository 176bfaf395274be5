/*
 * Title of the listNumColumnsPref row, whose options come from NumberMapAutoDetected. It returns
 * the list_num_columns string through the application instance.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ListNumColumns extends Lambda implements Function1 {
	public static final ListNumColumns INSTANCE = new ListNumColumns();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.list_num_columns);
	}
	
	public ListNumColumns() {
		super(1);
	}
}
