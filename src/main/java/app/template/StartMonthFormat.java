/*
 * Fills the start-month placeholder with the month of start as "MM", 01 to 12. It multiplies start
 * seconds by 1000 as a long and formats them with a new SimpleDateFormat in the default locale and
 * time zone.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartMonthFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartMonthFormat INSTANCE = new StartMonthFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.getDefault());
        return format.format(Long.valueOf(args.start * 1000L));
    }

    public StartMonthFormat() {
        super(1);
    }
}
