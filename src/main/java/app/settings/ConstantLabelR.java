/*
 * A zero-argument function object whose shared INSTANCE returns the same decoded string on every
 * invoke(), regardless of settings or device state.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class ConstantLabelR extends Lambda implements Function0 {
    public static final ConstantLabelR INSTANCE = new ConstantLabelR();

    public ConstantLabelR() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947063206189889080L);
    }
}
