/*
 * Returns each entry unchanged unless the held value is non-zero and within -12 to 12; then it
 * returns a copy carrying that value. A value of 3 copies, while 0 or 13 do not.
 */
package app.epg2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.epg3.Epg;

public final class RatingApplier extends Lambda implements Function1 {

    public final int rating;

    public RatingApplier(int rating) {
        super(1);
        this.rating = rating;
    }

    @Override
    public Object invoke(Object o) {
        Epg t = (Epg) o;
        int value = this.rating;
        return (value == 0 || !(-12 <= value && value < 13)) ? t : Epg.copy$default(t, null, Integer.valueOf(value), 1, null);
    }
}
