package app.sync2;

import app.internal.LambdaBase;

import app.functions.Callback0;

import app.strings.StringDecoder;

/**
 * Supplies the key behind FeedSyncer.yearKey; parseEntries reads start time under it.
 */
public final class YearKeySupplier extends LambdaBase implements Callback0 {
	public static final YearKeySupplier INSTANCE = new YearKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160933875742264L);
	}

	public YearKeySupplier() {
		super(0);
	}
}
