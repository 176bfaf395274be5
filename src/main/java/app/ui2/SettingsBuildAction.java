/*
 * Creates a new ActivityController for the given PlaybackController on each call and has it show
 * the source menu. The controller is not kept after the call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player2.PlaybackController;

public final class SettingsBuildAction extends Lambda implements Function1 {

	public static final SettingsBuildAction INSTANCE = new SettingsBuildAction();

	public SettingsBuildAction() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		PlaybackController playbackController = (PlaybackController) p1;

		ActivityController controller = new ActivityController(playbackController);
		controller.showSourceMenu();

		return Unit.INSTANCE;
	}
}
