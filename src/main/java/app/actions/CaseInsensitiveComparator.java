package app.actions;

import text.JsonUtils;

import base.Pair2;

import java.util.Comparator;
import java.util.Locale;

/* Orders pairs by their first element, lower-cased unless empty. */
public final class CaseInsensitiveComparator<T> implements Comparator {
    /**
     * Both arguments must be Pair2 with a String first element, or a ClassCastException is thrown.
     */
    @Override
    public final int compare(Object t, Object t2) {
        String str;
        String str2;
        Pair2 pair = (Pair2) t;
        boolean z = true;
        String str3 = (String) pair.first;
        // Empty strings skip lower-casing. Lower-casing uses the default locale, so order can
        // differ between devices.
        if (str3.length() == 0) {
            z = false;
        }
        if (!z) {
            str = str3;
        } else {
            str = str3.toLowerCase(Locale.getDefault());
        }
        Pair2 pair2 = (Pair2) t2;
        String str4 = (String) pair2.first;
        if ((!(str4.length() == 0)) ? false : true) {
            str2 = str4;
        } else {
            str2 = str4.toLowerCase(Locale.getDefault());
        }
        return JsonUtils.naturalCompare(str, str2);
    }
}
