package app.background.tasks;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import java.util.Calendar;

public final class Dates {
    public static final Lazy<Integer> currentYear = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // The lazy computes it once, so it stays fixed after first use.
            return Calendar.getInstance().get(Calendar.YEAR);
        }
    });
    public static final Lazy<String> yearLabel = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return Dates.currentYear.getValue() + "+";
        }
    });
}
