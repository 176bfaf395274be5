/*
 * Supplies the key that FeedSyncer.yearKey holds lazily, which parseEntries reads as an entry's
 * start time. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class YearKeySupplier extends Lambda implements Function0 {
	public static final YearKeySupplier INSTANCE = new YearKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160933875742264L);
	}

	public YearKeySupplier() {
		super(0);
	}
}
