/*
 * Supplies the key that FeedSyncer.authorKey holds lazily, which parseEntries reads as an entry's
 * description. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class MonthKeySupplier extends Lambda implements Function0 {
	public static final MonthKeySupplier INSTANCE = new MonthKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160847976396344L);
	}

	public MonthKeySupplier() {
		super(0);
	}
}
