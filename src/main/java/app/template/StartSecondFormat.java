/*
 * Fills the start-second placeholder with the two-digit seconds part, 00 to 59, of start read as
 * Unix seconds. Because start holds whole seconds, the millisecond value given to the formatter
 * always ends in 000.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartSecondFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartSecondFormat INSTANCE = new StartSecondFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("ss", Locale.getDefault());
        return format.format(Long.valueOf(args.start * 1000L));
    }

    public StartSecondFormat() {
        super(1);
    }
}
