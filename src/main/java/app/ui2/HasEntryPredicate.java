/*
 * Predicate over a PlaybackController. It returns a boxed Boolean that is true exactly when
 * PlaylistCache.getSiblings gives a non-null result for the controller's channel.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.PlaylistCache;
import player2.PlaybackController;

public final class HasEntryPredicate extends Lambda implements Function1 {

	public static final HasEntryPredicate INSTANCE = new HasEntryPredicate();

	public HasEntryPredicate() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		PlaybackController playbackController = (PlaybackController) p1;

		Object siblings = PlaylistCache.INSTANCE
				.getSiblings(playbackController.channel);

		return siblings != null;
	}
}
