/*
 * A two-argument predicate over a key and a limit string. It looks up the key's value, converts it
 * to epoch millis with the supplied function, and returns true when that time minus one day,
 * formatted with the holder's date format, sorts at or after the limit. A missing value or a null
 * conversion also yields true.
 */
package app.epg3;

import java.text.DateFormat;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecentDateFilter extends Lambda implements Function2 {
    public final Map<String, String> m_map;
    public final Function1<String, Long> m_function1;
    public final SessionHolder m_holder;

    @Override
    public Object invoke(Object first, Object second) {
        String key = (String) first;
        String limit = (String) second;
        String value = m_map.get(key);
        Long time = value == null ? null : m_function1.invoke(value);
        if (time == null) {
            return Boolean.TRUE;
        } else {
            DateFormat format = (DateFormat) m_holder.dateFormat.getValue().get();
            long millis = time;
            long dayBefore = millis - 86400000L;
            // The comparison is lexicographic, so it orders dates correctly only when both strings
            // use the same fixed-width layout.
            return format.format(Long.valueOf(dayBefore)).compareTo(limit) >= 0 ? Boolean.TRUE : Boolean.FALSE;
        }
    }


    public RecentDateFilter(Map<String, String> map, Function1<? super String, Long> lfunc2, SessionHolder holder) {
        super(2);
        m_map = map;
        m_function1 = (Function1<String, Long>) lfunc2;
        m_holder = holder;
    }
}
