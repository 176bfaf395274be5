/*
 * Fills the start-minute placeholder with the two-digit minute of start, read as Unix seconds and
 * scaled to milliseconds. It uses the default time zone, so zones with half-hour offsets shift the
 * minute.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StartMinuteFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final StartMinuteFormat INSTANCE = new StartMinuteFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("mm", Locale.getDefault());
        return format.format(Long.valueOf(args.start * 1000L));
    }

    public StartMinuteFormat() {
        super(1);
    }
}
