/*
 * Supplies the key that FeedSyncer.monthKey holds lazily, which parseEntries reads as an entry's
 * stop time. It is decoded on first access.
 */
package app.sync2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.strings.StringDecoder;

public final class AuthorKeySupplier extends Lambda implements Function0 {
	public static final AuthorKeySupplier INSTANCE = new AuthorKeySupplier();

	@Override
	public Object invoke() {
		return StringDecoder.decode(-5947160719127377464L);
	}

	public AuthorKeySupplier() {
		super(0);
	}
}
