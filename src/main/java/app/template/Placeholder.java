/*
 * Table of template placeholders. Each constant lists one or more pattern strings and a function
 * that turns PlaceholderArgs (an account plus start and end seconds) into replacement text.
 * Constants with two patterns accept either spelling, and primaryPattern returns the first. The
 * value functions are this package's singleton lambdas; each reads the args, the account or the
 * corrected clock.
 */
package app.template;

import app.playback.ProviderRepository.Account;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Placeholder {

    /**
     * Token, Login and Pass read the account in the args, so they need a non-null source; the
     * time-based constants do not touch it.
     */
    Token(Arrays.asList(new String[]{"{KEY}", "${token}"}), TokenValue.INSTANCE),
    /**
     * Start and End give the raw numbers, while the Start and End date constants below format the
     * same values as local date and time parts.
     */
    Start(Arrays.asList(new String[]{"${START}", "{utc}"}), StartText.INSTANCE),
    End(Collections.singletonList("${END}"), EndText.INSTANCE),
    /**
     * Now and Offset read the clock when they are called, so two substitutions in one template can
     * differ by a second.
     */
    Now(Arrays.asList(new String[]{"${TIMESTAMP}", "{current_utc}"}), NowValue.INSTANCE),
    Offset(Collections.singletonList("${OFFSET}"), OffsetValue.INSTANCE),
    Login(Collections.singletonList("${login}"), LoginValue.INSTANCE),
    Pass(Collections.singletonList("${password}"), PassValue.INSTANCE),
    Duration(Collections.singletonList("${DURATION}"), DurationValue.INSTANCE),
    /**
     * DurationMin truncates to whole minutes, so 119 seconds gives "1".
     */
    DurationMin(Collections.singletonList("${DURMIN}"), DurationMinValue.INSTANCE),
    StartYear(Collections.singletonList("${start-year}"), StartYearFormat.INSTANCE),
    EndYear(Collections.singletonList("${end-year}"), EndYearFormat.INSTANCE),
    StartMon(Collections.singletonList("${start-mon}"), StartMonthFormat.INSTANCE),
    EndMon(Collections.singletonList("${end-mon}"), EndMonthFormat.INSTANCE),
    StartDay(Collections.singletonList("${start-day}"), StartDayFormat.INSTANCE),
    EndDay(Collections.singletonList("${end-day}"), EndDayFormat.INSTANCE),
    StartHour(Collections.singletonList("${start-hour}"), StartHourFormat.INSTANCE),
    EndHour(Collections.singletonList("${end-hour}"), EndHourFormat.INSTANCE),
    StartMin(Collections.singletonList("${start-min}"), StartMinuteFormat.INSTANCE),
    EndMin(Collections.singletonList("${end-min}"), EndMinuteFormat.INSTANCE),
    StartSec(Collections.singletonList("${start-sec}"), StartSecondFormat.INSTANCE),
    EndSec(Collections.singletonList("${end-sec}"), EndSecondFormat.INSTANCE);

    /**
     * The accepted spellings; index 0 is the primary one.
     */
    public List<String> patterns;
    public Function1<? super Placeholder.PlaceholderArgs, String> valueProvider;
    public static final PlaceholderMarker defaultMarker = new PlaceholderMarker((DefaultConstructorMarker) null);

    Placeholder(List<String> patterns, Function1<? super Placeholder.PlaceholderArgs, String> valueProvider) {
        this.patterns = patterns;
        this.valueProvider = valueProvider;
    }

    /**
     * Throws IndexOutOfBoundsException for an empty list; every constant here lists at least one
     * pattern.
     */
    public final String primaryPattern() {
        return this.patterns.get(0);
    }

    public static final class PlaceholderMarker {
        public PlaceholderMarker(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Input to the value functions. The date formatters read start and end as seconds and multiply
     * them by 1000.
     */
    public static final class PlaceholderArgs {
        public final Account source;

        public final int start;

        public final int end;

        public PlaceholderArgs(Account source, int start, int end) {
            super();
            this.source = source;
            this.start = start;
            this.end = end;
        }

        // Bits 2 and 4 of the mask select the default 0 for start and end.
        public PlaceholderArgs(Account source, int start, int end, int mask) {
            // Example: mask 6 sets both start and end to 0 whatever was passed, mask 2 clears only
            // start, and mask 0 keeps both.
            if ((mask & 2) != 0) {
                start = 0;
            }
            if ((mask & 4) != 0)
                end = 0;

            this.source = source;
            this.start = start;
            this.end = end;
        }
    }
}
