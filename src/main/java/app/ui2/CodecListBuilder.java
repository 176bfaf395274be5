package app.ui2;

import app.brightness.ClearHolderAction;
import app.brightness.InvokeCallbackAction;
import app.brightness.PipOverlay;
import app.player3.OttApplication;
import app.settings.AppSettings;
import java.util.Map;
import java.util.Objects;

/**
 * Builds a bottom sheet with one entry per known codec, titled by the codec key.
 */
public final class CodecListBuilder extends hb.i_2 implements gb.a_2 {

	public final PipOverlay pipOverlay;

	public final ActivityController controller;

	public CodecListBuilder(PipOverlay pipOverlay, ActivityController activityController) {
		super(0);
		this.pipOverlay = pipOverlay;
		this.controller = activityController;
	}

	@Override
	public Object invoke() {
		HideMenuLambda hideMenuLambda = new HideMenuLambda(controller);
		PipOverlay pipOverlay = this.pipOverlay;
		// Fails with NullPointerException before any sheet is built if the overlay is missing.
		Objects.requireNonNull(pipOverlay);

		String selectedCodec = AppSettings.getString(AppSettings.pipCodec, false, 1, null);

		OttApplication app = OttApplication.NONE;

		String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_player_pip_codec);
		InvokeCallbackAction invokeCallbackAction = new InvokeCallbackAction(hideMenuLambda);

		BottomSheet bottomSheet = new BottomSheet(string, invokeCallbackAction, false, 4);
		Objects.requireNonNull(AppSettings.Companion);

		// Entries follow the iteration order of AppSettings.codecs; each map value serves as the
		// item's icon.
		for (Map.Entry<String, Integer> entry : AppSettings.codecs.entrySet()) {
			String title = entry.getKey();
			int icon = ((Number) entry.getValue()).intValue();

			// 260093 marks the arguments left at their defaults
			BottomSheet.addItem$default(bottomSheet, null, icon,
					null, 0, null, false, false, null, null, null, null,
					n1.a_2.b(selectedCodec, title),
					false, null, null, null, null, null,
					new ClearHolderAction(title, pipOverlay), 260093);
		}

		// Choosing an entry hands its title and this overlay to a ClearHolderAction; the sheet
		// opens on the overlay's activity.
		bottomSheet.present(pipOverlay.activity);

		return wa.h_2.a;
	}
}
