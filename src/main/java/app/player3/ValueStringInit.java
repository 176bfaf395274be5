/*
 * Lazy initializer for NameUtils.filterText, returning a StringDecoder string computed once on
 * first access. matchesFilter compares suffixes against this value.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class ValueStringInit extends Lambda implements Function0 {
    public static final ValueStringInit INSTANCE = new ValueStringInit();

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947003871216694840L);
    }

    public ValueStringInit() {
        super(0);
    }
}
