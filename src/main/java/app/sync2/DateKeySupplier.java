/*
 * Supplies the key that FeedSyncer.dateKey holds lazily, which parseEntries reads as an entry's
 * single category. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class DateKeySupplier extends Lambda implements Function0 {
	public static final DateKeySupplier INSTANCE = new DateKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160809321690680L);
	}

	public DateKeySupplier() {
		super(0);
	}
}
