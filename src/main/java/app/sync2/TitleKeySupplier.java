/*
 * Supplies the key that FeedSyncer.titleKey holds lazily. parseEntries skips any map lacking it.
 * It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class TitleKeySupplier extends Lambda implements Function0 {
	public static final TitleKeySupplier INSTANCE = new TitleKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160912400905784L);
	}

	public TitleKeySupplier() {
		super(0);
	}
}
