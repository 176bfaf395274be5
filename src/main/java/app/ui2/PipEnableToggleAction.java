package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class PipEnableToggleAction extends Lambda implements Function1 {

	public static final PipEnableToggleAction INSTANCE = new PipEnableToggleAction();

	public PipEnableToggleAction() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		BottomSheet.Item item = (BottomSheet.Item) p1;

		// The toggle mirrors softwareAudioPref as read at the moment of each call.
		item.setToggle(AppSettings.getBoolean(AppSettings.softwareAudioPref, false, 1, null));

		return Unit.INSTANCE;
	}
}
