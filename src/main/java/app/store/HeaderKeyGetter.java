/*
 * Function that returns an ExportKey's perProfile flag as a Boolean, usable as a filter predicate.
 */
package app.store;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class HeaderKeyGetter extends Lambda implements Function1 {

    public static final HeaderKeyGetter INSTANCE = new HeaderKeyGetter();

    @Override
    public final Object invoke(final Object entry) {
        return ((ExportKey)entry).perProfile;
    }

    public HeaderKeyGetter() {
        super(1);
    }

}
