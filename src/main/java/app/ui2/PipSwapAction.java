/*
 * Flips the sign of subtitlesPref and writes it back as a string. A negative value becomes "1",
 * and zero or any positive value becomes "-1". For example, 0 becomes "-1" and 3 also becomes
 * "-1".
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class PipSwapAction extends Lambda implements Function0 {

	public static final PipSwapAction INSTANCE = new PipSwapAction();

	public PipSwapAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		int intValue = AppSettings.getInt(AppSettings.subtitlesPref, false, 1, null);

		AppSettings.Companion.set(AppSettings.subtitlesPref, intValue < 0 ? "1" : "-1");

		return Unit.INSTANCE;
	}
}
