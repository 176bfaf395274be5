/*
 * Returns true only when CodeMatcher.matchedValue is non-null and equals 24, read again on each
 * call. It is the enabledCheck set afterwards on createGroupSettings index 0, the createChoice
 * entry.
 */
package app.playback;

import app.template.CodeMatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Api24Check extends Lambda implements Function0 {
    public static final Api24Check INSTANCE = new Api24Check();

    public Api24Check() {
        super(0);
    }

    @Override
    public Object invoke() {
        CodeMatcher matcher = CodeMatcher.instance;
        Integer matchedValue = CodeMatcher.matchedValue;
        return matchedValue != null && matchedValue.intValue() == 24;
    }
}
