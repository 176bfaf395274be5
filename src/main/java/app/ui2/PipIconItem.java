package app.ui2;

import player2.PlaybackController;

public final class PipIconItem extends hb.i_2 implements gb.l_2 {

	public static final PipIconItem INSTANCE = new PipIconItem();

	public PipIconItem() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		PlaybackController playbackController = (PlaybackController) p1;
		// Ignores the controller; always wraps this fixed icon constant with two nulls.
		return new wa.f_2<>(net.steamcrafted.materialiconlib.a_2.b_2.m3, null, null);
	}
}
