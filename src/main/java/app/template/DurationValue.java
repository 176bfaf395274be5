/*
 * Fills the duration placeholder with end minus start as a decimal string. Start 1000 and end 1150
 * give "150", and a start after the end gives a negative number.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final DurationValue INSTANCE = new DurationValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf(args.end - args.start);
    }

    public DurationValue() {
        super(1);
    }
}
