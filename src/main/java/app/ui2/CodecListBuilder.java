/*
 * Builds and shows a bottom sheet of picture-in-picture codec choices. Its title comes from an app
 * string resource. Dismissing the sheet runs a HideMenuLambda for the controller, wrapped in an
 * InvokeCallbackAction. Each entry of AppSettings.pipCodecs becomes one item. The item whose title
 * equals the stored pipCodec setting is marked selected. Each item gets a ClearHolderAction that
 * holds that title and the overlay.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.brightness.ClearHolderAction;
import app.brightness.InvokeCallbackAction;
import app.brightness.PipOverlay;
import app.player3.OttApplication;
import app.settings.AppSettings;
import java.util.Map;
import java.util.Objects;

public final class CodecListBuilder extends Lambda implements Function0 {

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
		// Fails with a NullPointerException before anything is read or built if the overlay passed
		// in was null.
		Objects.requireNonNull(pipOverlay);

		// The current selection is read once, before the loop. Intrinsics.areEqual also handles
		// null, so if the setting returned null, no item would be marked.
		String selectedCodec = AppSettings.getString(AppSettings.pipCodec, false, 1, null);

		String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_player_pip_codec);
		InvokeCallbackAction invokeCallbackAction = new InvokeCallbackAction(hideMenuLambda);

		BottomSheet bottomSheet = new BottomSheet(string, invokeCallbackAction, false, 4);
		Objects.requireNonNull(AppSettings.Companion);

		// Entries follow the iteration order of AppSettings.pipCodecs; each map value serves as the
		// item's icon.
		for (Map.Entry<String, Integer> entry : AppSettings.pipCodecs.entrySet()) {
			String title = entry.getKey();
			int icon = ((Number) entry.getValue()).intValue();

			// 260093 marks the arguments left at their defaults
			BottomSheet.addItem(bottomSheet, null, icon,
					null, 0, null, false, false, null, null, null, null,
					Intrinsics.areEqual(selectedCodec, title),
					false, null, null, null, null, null,
					new ClearHolderAction(title, pipOverlay), 260093);
		}

		// The sheet is presented on the overlay's activity only after every item has been added.
		bottomSheet.present(pipOverlay.activity);

		return Unit.INSTANCE;
	}
}
