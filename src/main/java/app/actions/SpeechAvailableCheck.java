package app.actions;

import android.content.Context;
import android.speech.SpeechRecognizer;

import app.player3.OttApplication;

import functions.Function0;
import lambdas.LambdaBase;

/**
 * Lazy check, read once via ChannelManager.speechAvailable. It is not re-evaluated if recognizers
 * are installed later.
 */
public final class SpeechAvailableCheck extends LambdaBase implements Function0 {

	public static final SpeechAvailableCheck INSTANCE = new SpeechAvailableCheck();

	public SpeechAvailableCheck() {
		super(0);
	}

	@Override
	public Object invoke() {
		OttApplication app = OttApplication.getInstance();
		Context ctx = app;
		boolean available = SpeechRecognizer.isRecognitionAvailable(ctx);
		return available;
	}
}
