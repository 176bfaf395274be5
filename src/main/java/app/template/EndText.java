/*
 * Fills the ${END} placeholder with the raw end value as a decimal string. The End date formatters
 * treat the same value as seconds.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndText extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final EndText INSTANCE = new EndText();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf(args.end);
    }

    public EndText() {
        super(1);
    }
}
