/*
 * Fills the duration-in-minutes placeholder: end minus start, divided by 60 with integer division.
 * Example: start 1000 and end 1150 give 150 s and "2".
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationMinValue extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final DurationMinValue INSTANCE = new DurationMinValue();

    @Override
    public final String invoke(PlaceholderArgs args) {
        return String.valueOf((args.end - args.start) / 60);
    }

    public DurationMinValue() {
        super(1);
    }
}
