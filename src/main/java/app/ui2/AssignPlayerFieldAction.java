/*
 * Stores the Integer captured at construction into the playback controller's lastPosition field
 * and returns Unit. Every call writes the same value, and that value may be null.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class AssignPlayerFieldAction extends Lambda implements Function0 {

	public final PlaybackController playback;

	public final Integer value;

	public AssignPlayerFieldAction(PlaybackController playbackController, Integer number) {
		super(0);
		this.playback = playbackController;
		this.value = number;
	}

	@Override
	public Object invoke() {
		playback.lastPosition = value;
		return Unit.INSTANCE;
	}
}
