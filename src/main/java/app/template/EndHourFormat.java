/*
 * Fills the end-hour placeholder with a 24-hour "HH" value, 00 to 23, from end seconds times 1000
 * in the default time zone. The 1000L literal makes the product a long, so large second counts do
 * not overflow int.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndHourFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final EndHourFormat INSTANCE = new EndHourFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        return format.format(Long.valueOf(args.end * 1000L));
    }

    public EndHourFormat() {
        super(1);
    }
}
