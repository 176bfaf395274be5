/*
 * Fills the ${START} and {utc} placeholders with the raw start value as a decimal string. The
 * Start date formatters treat the same value as seconds.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StartText extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartText INSTANCE = new StartText();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf(args.start);
    }

    public StartText() {
        super(1);
    }
}
