/*
 * Fills the end-month placeholder with the month of end as "MM", 01 to 12. It multiplies end
 * seconds by 1000 as a long and formats them with a new SimpleDateFormat in the default locale and
 * time zone.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndMonthFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final EndMonthFormat INSTANCE = new EndMonthFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("MM", Locale.getDefault());
        return format.format(Long.valueOf(args.end * 1000L));
    }

    public EndMonthFormat() {
        super(1);
    }
}
