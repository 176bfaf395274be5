/*
 * Supplies the key that FeedSyncer.summaryKey holds lazily, which parseEntries reads as an entry's
 * single director. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class SummaryKeySupplier extends Lambda implements Function0 {
	public static final SummaryKeySupplier INSTANCE = new SummaryKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160873746200120L);
	}

	public SummaryKeySupplier() {
		super(0);
	}
}
