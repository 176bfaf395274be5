package app.ui2;

import app.settings.AppSettings;

public final class PipCodecToggleAction extends hb.i_2 implements gb.l_2 {

	public static final PipCodecToggleAction INSTANCE = new PipCodecToggleAction();

	public PipCodecToggleAction() {
		super(1);
	}

	@Override
	public Object invoke(Object p1) {
		BottomSheet.Item item = (BottomSheet.Item) p1;

		int intValue = AppSettings.getInt(AppSettings.audioShift, false, 1, null);
		// Shown on only for a positive audioShift; zero and negative values both show off.
		item.setToggle(intValue > 0);
		return wa.h_2.a;
	}
}
