/*
 * Fills the end-year placeholder with the four-digit year of end, read as Unix seconds and scaled
 * to milliseconds as a long. It is formatted in the default time zone, so an instant near New Year
 * can give different years in different zones.
 */
package app.template;

import app.template.Placeholder.PlaceholderArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EndYearFormat extends Lambda<String> implements Function1<PlaceholderArgs, String> {

    public static final EndYearFormat INSTANCE = new EndYearFormat();

    @Override
    public final String invoke(PlaceholderArgs args) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.getDefault());
        return format.format(Long.valueOf(args.end * 1000L));
    }

    public EndYearFormat() {
        super(1);
    }
}
