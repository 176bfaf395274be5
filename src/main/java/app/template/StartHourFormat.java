/*
 * Fills the start-hour placeholder with a 24-hour "HH" value, 00 to 23, from start seconds times
 * 1000 in the default time zone. The 1000L literal keeps the product a long, so it cannot overflow
 * int.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartHourFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartHourFormat INSTANCE = new StartHourFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        return format.format(Long.valueOf(args.start * 1000L));
    }

    public StartHourFormat() {
        super(1);
    }
}
