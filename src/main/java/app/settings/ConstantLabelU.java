/*
 * A stateless label supplier: each call to invoke() on the shared INSTANCE decodes and returns one
 * fixed string, with no branching.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class ConstantLabelU extends Lambda implements Function0 {
    public static final ConstantLabelU INSTANCE = new ConstantLabelU();

    public ConstantLabelU() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947063571262109240L);
    }
}
