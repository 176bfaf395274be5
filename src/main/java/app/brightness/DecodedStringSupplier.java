/*
 * Supplies the string that StringDecoder returns for one fixed constant. It decodes anew on every
 * call instead of caching the result.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class DecodedStringSupplier extends Lambda<String> implements Function0<String> {
    public static final DecodedStringSupplier INSTANCE = new DecodedStringSupplier();

    public DecodedStringSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return StringDecoder.decode(-5947176881089312312L);
    }
}
