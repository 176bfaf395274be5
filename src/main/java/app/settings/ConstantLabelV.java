/*
 * A zero-argument function that always yields one fixed decoded string, regardless of settings or
 * device state, through its single shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class ConstantLabelV extends Lambda implements Function0 {
    public static final ConstantLabelV INSTANCE = new ConstantLabelV();

    public ConstantLabelV() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947063605621847608L);
    }
}
