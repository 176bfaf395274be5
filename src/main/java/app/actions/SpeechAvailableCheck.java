/*
 * Lazy initializer for ChannelManager.speechAvailable. It asks SpeechRecognizer, once, whether any
 * recognition service is installed for the application context.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.speech.SpeechRecognizer;

import app.player3.OttApplication;


public final class SpeechAvailableCheck extends Lambda implements Function0 {

	public static final SpeechAvailableCheck INSTANCE = new SpeechAvailableCheck();

	public SpeechAvailableCheck() {
		super(0);
	}

	@Override
	public Object invoke() {
		OttApplication app = OttApplication.getInstance();
		Context ctx = app;
		return SpeechRecognizer.isRecognitionAvailable(ctx);
	}
}
