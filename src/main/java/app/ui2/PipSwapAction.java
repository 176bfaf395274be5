package app.ui2;

import app.settings.AppSettings;

public final class PipSwapAction extends hb.i_2 implements gb.a_2 {

	public static final PipSwapAction INSTANCE = new PipSwapAction();

	public PipSwapAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		int intValue = AppSettings.getInt(AppSettings.audioShift, false, 1, null);

		// Any negative value becomes 1; anything else, including 0, becomes -1.
		AppSettings.Companion.set(AppSettings.audioShift, intValue < 0 ? "1" : "-1");

		return wa.h_2.a;
	}
}
