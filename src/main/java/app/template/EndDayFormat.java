/*
 * Fills the end-day placeholder. It treats end as Unix seconds, multiplies it by 1000 to get
 * milliseconds and formats a two-digit day of month in the default time zone and locale. A fresh
 * SimpleDateFormat is built on each call, so no formatter is shared between calls.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndDayFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final EndDayFormat INSTANCE = new EndDayFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("dd", Locale.getDefault());
        return format.format(Long.valueOf(args.end * 1000L));
    }

    public EndDayFormat() {
        super(1);
    }
}
