/*
 * Inverts the boolean softwareAudioPref. It reads the current value, then stores its negation
 * through Companion.set, so two calls in a row restore the original setting.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class PipToggleAction extends Lambda implements Function0 {

	public static final PipToggleAction INSTANCE = new PipToggleAction();

	public PipToggleAction() {
		super(0);
	}

	@Override
	public Object invoke() {
		AppSettings.Companion companion = AppSettings.Companion;
		AppSettings softAudio = AppSettings.softwareAudioPref;

		boolean b = AppSettings.getBoolean(softAudio, false, 1, null);
		companion.set(softAudio, !b);

		return Unit.INSTANCE;
	}
}
