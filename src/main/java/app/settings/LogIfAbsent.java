/*
 * Takes a channel name and passes it to CodeMatcher.scan only when NameUtils.matchesFilter rejects
 * it; names that match the filter are skipped, and Unit is returned either way.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.NameUtils;
import app.template.CodeMatcher;

public final class LogIfAbsent extends Lambda implements Function1 {
    public static final LogIfAbsent INSTANCE = new LogIfAbsent();

    @Override
    public Object invoke(Object arg) {
        String channel = (String) arg;
        if (!NameUtils.matchesFilter(channel)) {
            CodeMatcher.scan(channel);
        }
        return Unit.INSTANCE;
    }

    public LogIfAbsent() {
        super(1);
    }
}
