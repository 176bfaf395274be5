/*
 * Gives each thread its own yyMMdd formatter fixed to GMT, because one SimpleDateFormat must not
 * be shared between threads.
 */
package app.epg3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatHolder extends ThreadLocal {


    @Override
    public Object initialValue() {
        DateFormat format = new SimpleDateFormat("yyMMdd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
