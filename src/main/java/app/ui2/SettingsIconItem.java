/*
 * Ignores its PlaybackController argument. Each call returns a new Triple whose first element is
 * the material icon value S, with the other two null.
 */
package app.ui2;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class SettingsIconItem extends Lambda implements Function1 {

	public static final SettingsIconItem INSTANCE = new SettingsIconItem();

	public SettingsIconItem() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		PlaybackController playbackController = (PlaybackController) p1;
		return new Triple<>(net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S, null, null);
	}
}
