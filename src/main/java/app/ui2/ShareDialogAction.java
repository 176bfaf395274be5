package app.ui2;

import android.app.Activity;
import app.epg3.Epg;

public final class ShareDialogAction extends hb.i_2 implements gb.a_2 {

	public final ShowActionSheet host;

	public ShareDialogAction(ShowActionSheet showActionSheet) {
		super(0);
		this.host = showActionSheet;
	}

	@Override
	public Object invoke() {
		Activity activity = host.activity;
		Epg epg = host.show.epg;

		// Nothing opens when the show has no EPG; otherwise the search results get refresh and
		// play callbacks bound to this host.
		if (epg != null) {
			RefreshSheetAction refreshSheetAction = new RefreshSheetAction(host);
			PlayItemAction playItemAction = new PlayItemAction(host);
			ShowActionSheet.showSearchResults(activity, epg, refreshSheetAction, playItemAction);
		}

		return wa.h_2.a;
	}
}
