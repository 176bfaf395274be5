/*
 * Same test as Api24Check: true only for a non-null CodeMatcher.matchedValue of 24, read on every
 * call. createGroupSettings index 1 receives it through mask 57292.
 */
package app.playback;

import app.template.CodeMatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Api24CheckAlt extends Lambda implements Function0 {
    public static final Api24CheckAlt INSTANCE = new Api24CheckAlt();

    public Api24CheckAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        CodeMatcher matcher = CodeMatcher.instance;
        Integer matchedValue = CodeMatcher.matchedValue;
        return matchedValue != null && matchedValue.intValue() == 24;
    }
}
