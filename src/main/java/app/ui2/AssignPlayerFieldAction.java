package app.ui2;

import player2.PlaybackController;

public final class AssignPlayerFieldAction extends hb.i_2 implements gb.a_2 {

	public final PlaybackController playback;

	public final Integer value;

	public AssignPlayerFieldAction(PlaybackController playbackController, Integer number) {
		super(0);
		this.playback = playbackController;
		this.value = number;
	}

	@Override
	public Object invoke() {
		// Deferred write: the value captured at construction is stored only when this is invoked.
		playback.lastPosition = value;
		return wa.h_2.a;
	}
}
