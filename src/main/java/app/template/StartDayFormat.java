/*
 * Fills the start-day placeholder. It treats start as Unix seconds, multiplies it by 1000 as a
 * long and formats a two-digit day of month in the default time zone and locale. A new
 * SimpleDateFormat is made on every call, so no formatter is shared.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartDayFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartDayFormat INSTANCE = new StartDayFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
        return format.format(Long.valueOf(args.start * 1000L));
    }

    public StartDayFormat() {
        super(1);
    }
}
