/*
 * Text lambda of the slot 3 FilteredSetting. It ignores its argument and returns the string that
 * StringDecoder.decodeString yields for one fixed key.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryText extends Lambda implements Function1 {
    public static final SummaryText INSTANCE = new SummaryText();

    public SummaryText() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947013878490494520L);
        return StringDecoder.decodeString(-5947013891375396408L);
    }
}
