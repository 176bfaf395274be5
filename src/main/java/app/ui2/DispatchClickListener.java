package app.ui2;

import kotlin.Pair;
import android.app.Activity;
import android.view.View;

import app.content.Channel;
import app.epg.EpgRowView;
import app.epg.ProgramGuide;

/**
 * Serves three click actions, chosen by kind, with target and payload cast to the types that kind
 * expects.
 */
public final class DispatchClickListener implements View.OnClickListener {

	public DispatchClickListener(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		// Kind 0 opens the EPG menu for the overlay's programme. Kind 1 opens quick jump unless
		// the navigator is locked. Any other kind reloads the guide's programmes for the row's
		// channel.
		switch (this.kind) {
			case 0:
				Activity host = (Activity) this.target;
				EpgInfoOverlay he = (EpgInfoOverlay) this.payload;
				ActivityController.Companion.showEpgMenu(host, he.program);
				break;
			case 1:
				ConfigController eg = (ConfigController) this.target;
				Pair c = (Pair) this.payload;
				if (!eg.navigator.locked) {
					eg.showQuickJump(c);
				}
				break;
			default:
				EpgRowView row = (EpgRowView) this.target;
				ProgramGuide tm = (ProgramGuide) this.payload;
				Channel tamil = row.channel;
				// A row without a channel leaves the guide unchanged.
				if (tamil != null) {
					tm.setPrograms(tm.state.channels, tamil);
				}
				break;
		}
	}

	public final int kind;
	public final Object target;
	public final Object payload;

}
