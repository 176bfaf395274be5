/*
 * Same test as Api25Check: true only for a non-null CodeMatcher.matchedValue of 25, read on every
 * call. createGroupSettings index 3 receives it through mask 57292.
 */
package app.playback;

import app.template.CodeMatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Api25CheckAlt extends Lambda implements Function0 {
    public static final Api25CheckAlt INSTANCE = new Api25CheckAlt();

    public Api25CheckAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        CodeMatcher matcher = CodeMatcher.instance;
        Integer matchedValue = CodeMatcher.matchedValue;
        return matchedValue != null && matchedValue.intValue() == 25;
    }
}
