/*
 * Supplies the key that FeedSyncer.linkKey holds lazily, which parseEntries reads as an entry's
 * single actor. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class LinkKeySupplier extends Lambda implements Function0 {
	public static final LinkKeySupplier INSTANCE = new LinkKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160783551886904L);
	}

	public LinkKeySupplier() {
		super(0);
	}
}
