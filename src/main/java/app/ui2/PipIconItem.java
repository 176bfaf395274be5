/*
 * Ignores its PlaybackController argument. Each call returns a new Triple holding the material
 * icon value m3 and two nulls.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class PipIconItem extends Lambda implements Function1 {

	public static final PipIconItem INSTANCE = new PipIconItem();

	public PipIconItem() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		PlaybackController playbackController = (PlaybackController) p1;
		return new Triple<>(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.m3, null, null);
	}
}
