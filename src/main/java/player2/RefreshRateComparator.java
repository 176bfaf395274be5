/*
 * Orders display modes for the preferred-mode list built by DisplayModeHelper.selectPreferredMode.
 * That list is selectPreferredMode's fallback candidate set, and its first entry is the mode
 * restorePreferredMode reverts to.
 */
package player2;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.view.Display;




/**
 * Сравнение DisplayMode по roundToInt(refreshRate):
 * приоритет 100/50/120/60, затем по убыванию частоты.
 */
public final class RefreshRateComparator extends Lambda implements Function2 {

    public static final RefreshRateComparator INSTANCE = new RefreshRateComparator();

    public RefreshRateComparator() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Display.Mode a = (Display.Mode) first;
        Display.Mode b = (Display.Mode) second;
        // Rates are compared after rounding, so 59.94 Hz and 60 Hz both count as 60, and 23.976 Hz
        // counts as 24.
        int rr1 = MathKt.roundToInt(a.getRefreshRate());
        int rr2 = MathKt.roundToInt(b.getRefreshRate());

        // Each pair of checks returns -1 when only the first mode has the current priority rate
        // and 1 when only the second has it. For example, [60, 24, 120, 50] sorts to 50, 120, 60,
        // 24.
        if (rr1 != 100 || rr2 == 100) {
            if (rr2 != 100 || rr1 == 100) {
                if (rr1 != 50 || rr2 == 50) {
                    if (rr2 != 50 || rr1 == 50) {
                        if (rr1 != 120 || rr2 == 120) {
                            if (rr2 != 120 || rr1 == 120) {
                                if (rr1 != 60 || rr2 == 60) {
                                    if (rr2 != 60 || rr1 == 60) {
                                        // Equal rounded rates give 0, while 24 vs 30 gives 1,
                                        // which puts 30 first.
                                        if (rr1 <= rr2) {
                                            return rr1 < rr2 ? 1 : 0;
                                        }
                                        return -1;
                                    }
                                    return 1;
                                }
                                return -1;
                            }
                            return 1;
                        }
                        return -1;
                    }
                    return 1;
                }
                return -1;
            }
            return 1;
        }
        return -1;
    }
}
