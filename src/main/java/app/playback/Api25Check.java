/*
 * Returns true only when CodeMatcher.matchedValue is non-null and equals 25, checked anew on each
 * call. It is assigned after construction to createGroupSettings index 2, the createSimple entry.
 */
package app.playback;

import app.template.CodeMatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Api25Check extends Lambda implements Function0 {
    public static final Api25Check INSTANCE = new Api25Check();

    public Api25Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        CodeMatcher matcher = CodeMatcher.instance;
        Integer matchedValue = CodeMatcher.matchedValue;
        return matchedValue != null && matchedValue.intValue() == 25;
    }
}
