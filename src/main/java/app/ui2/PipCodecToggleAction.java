package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class PipCodecToggleAction extends Lambda implements Function1 {

	public static final PipCodecToggleAction INSTANCE = new PipCodecToggleAction();

	public PipCodecToggleAction() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		BottomSheet.Item item = (BottomSheet.Item) p1;

		int intValue = AppSettings.getInt(AppSettings.subtitlesPref, false, 1, null);
		// Shown on only for a positive subtitlesPref; zero and negative values both show off.
		item.setToggle(intValue > 0);
		return Unit.INSTANCE;
	}
}
