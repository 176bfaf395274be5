package app.sync2;

import app.internal.LambdaBase;

import app.functions.Callback0;

import app.strings.StringDecoder;

/**
 * Supplies the key behind FeedSyncer.authorKey; parseEntries reads name under it.
 */
public final class MonthKeySupplier extends LambdaBase implements Callback0 {
	public static final MonthKeySupplier INSTANCE = new MonthKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160847976396344L);
	}

	public MonthKeySupplier() {
		super(0);
	}
}
