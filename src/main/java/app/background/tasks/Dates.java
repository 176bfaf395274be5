package app.background.tasks;

import java.util.Calendar;

public final class Dates {
    public static final wa.Lazy<Integer> currentYear = j3.Lazies.lazy(new gb.Function0() {
        @Override
        public Object invoke() {
            // Field 1 is Calendar.YEAR. The lazy computes it once, so it stays fixed after first
            // use.
            return Calendar.getInstance().get(1);
        }
    });
    public static final wa.Lazy<String> yearLabel = j3.Lazies.lazy(new gb.Function0() {
        @Override
        public Object invoke() {
            return Dates.currentYear + "+";
        }
    });
}
