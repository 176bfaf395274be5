/*
 * Opens search results for the host's show, but only when its converted Epg is present. It passes
 * the host's activity, that Epg, and refresh and play callbacks bound to the same host.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.epg3.Epg;

public final class ShareDialogAction extends Lambda implements Function0 {

	public final ShowActionSheet host;

	public ShareDialogAction(ShowActionSheet showActionSheet) {
		super(0);
		this.host = showActionSheet;
	}

	@Override
	public Object invoke() {
		Activity activity = host.activity;
		Epg epg = host.show.converted;

		// A null converted value ends the call without showing anything. Unit is still returned.
		if (epg != null) {
			RefreshSheetAction refreshSheetAction = new RefreshSheetAction(host);
			PlayItemAction playItemAction = new PlayItemAction(host);
			ShowActionSheet.showSearchResults(activity, epg, refreshSheetAction, playItemAction);
		}

		return Unit.INSTANCE;
	}
}
