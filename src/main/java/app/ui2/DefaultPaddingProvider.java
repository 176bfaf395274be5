package app.ui2;

import app.actions.UiHelper;

public final class DefaultPaddingProvider extends hb.i_2 implements gb.a_2 {

	public static final DefaultPaddingProvider INSTANCE = new DefaultPaddingProvider();

	public DefaultPaddingProvider() {
		super(0);
	}

	@Override
	public Object invoke() {
		// Twice the pixel size of 24 dp, e.g. 96 when dpToPx(24) gives 48.
		return UiHelper.instance.dpToPx(24) * 2;
	}
}
