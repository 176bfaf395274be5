package app.sync2;

import app.internal.LambdaBase;

import app.functions.Callback0;

import app.strings.StringDecoder;

/**
 * Supplies the key behind FeedSyncer.titleKey; entries lacking it are skipped.
 */
public final class TitleKeySupplier extends LambdaBase implements Callback0 {
	public static final TitleKeySupplier INSTANCE = new TitleKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160912400905784L);
	}

	public TitleKeySupplier() {
		super(0);
	}
}
