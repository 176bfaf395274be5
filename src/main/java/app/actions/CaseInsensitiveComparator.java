package app.actions;

import kotlin.Pair;
import app.http.JsonUtils;


import java.util.Comparator;
import java.util.Locale;

/* Orders pairs by their first element, lower-cased unless empty. */
public final class CaseInsensitiveComparator<T> implements Comparator {
    /**
     * Both arguments must be Pair with a String first element, or a ClassCastException is thrown.
     */
    @Override
    public final int compare(Object t, Object t2) {
        String str;
        String str2;
        Pair pair = (Pair) t;
        boolean z = true;
        String str3 = (String) pair.getFirst();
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
        Pair pair2 = (Pair) t2;
        String str4 = (String) pair2.getFirst();
        if ((!(str4.length() == 0)) ? false : true) {
            str2 = str4;
        } else {
            str2 = str4.toLowerCase(Locale.getDefault());
        }
        return kotlin.text.StringsKt.compareTo(str, str2, true);
    }
}
