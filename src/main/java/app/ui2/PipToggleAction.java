package app.ui2;

import app.settings.AppSettings;

public final class PipToggleAction extends hb.i_2 implements gb.a_2 {

	public static final PipToggleAction INSTANCE = new PipToggleAction();

	public PipToggleAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		AppSettings.Companion companion = AppSettings.Companion;
		AppSettings pipEnabled = AppSettings.pipEnabled;

		// The current value is read and its negation written back, so two calls restore the
		// original.
		boolean b = AppSettings.getBoolean(pipEnabled, false, 1, null);
		companion.set(pipEnabled, !b);

		return wa.h_2.a;
	}
}
