package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdultAccessIsZero extends Lambda implements Function1 {
	public static final AdultAccessIsZero INSTANCE = new AdultAccessIsZero();
	@Override
	public Object invoke(Object p0) {
		// True only when adultAccessPref is exactly 0; any other value, negatives included, gives
		// false.
		return AppSettings.getInt(AppSettings.adultAccessPref, false, 1, null) == 0;
	}
	
	public AdultAccessIsZero() {
		super(1);
	}
}
