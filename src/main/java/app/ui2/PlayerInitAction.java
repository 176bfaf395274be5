/*
 * Takes a PlaybackController and an ActivityController, and uses the latter's activity. It gets
 * the accessGateShown flag, from the static cache when set, or else from settings, storing the
 * result in the cache. When the flag is false, it asks ParentalLock to require an unlock for
 * playback, passing a CategoriesScreenLoader built on the activity. When the flag is true, nothing
 * happens.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ParentalLock;
import app.settings.AppSettings;
import app.settings.CategoriesScreenLoader;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerInitAction extends Lambda implements Function2 {

	public static final PlayerInitAction INSTANCE = new PlayerInitAction();

	public PlayerInitAction() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		PlaybackController playbackController = (PlaybackController) p1;
		ActivityController controller = (ActivityController) p2;

		PlayerActivity activity = controller.playerContext.activity;

		// The setting is read once and then kept in the static cache.
		Boolean cached = app.kids.KidsModeCache.value;
		boolean gateShown;
		// A null cache means the setting has not been read yet. After the first read, later
		// changes to the setting are not seen through this path.
		if (cached != null) {
			gateShown = cached;
		} else {
			gateShown = AppSettings.getBoolean(AppSettings.accessGateShown, false, 1, null);
			app.kids.KidsModeCache.value = gateShown;
		}

		if (!gateShown) {
			ParentalLock parentalLock = ParentalLock.INSTANCE;
			// A new loader is built only when the unlock is actually requested.
			CategoriesScreenLoader channelAccessRule = new CategoriesScreenLoader(activity);
			parentalLock.requireUnlockForPlayback(activity, channelAccessRule);
		}

		return Unit.INSTANCE;
	}
}
