/*
 * Builds the summary text of the schedule-EPG-reload item. While the program loader is loading, it
 * returns the loading string followed by an ellipsis. When nothing is stored under "92", it
 * returns an empty string. Otherwise it splits that value on '/' into a success line, a relative
 * time, a date and time, a count of seconds and a size in K. It may then add a no-teleguide time
 * read from "114".
 */
package app.settings;

import kotlin.text.StringsKt;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.player3.OttApplication;
import app.actions.TimeFormatter;
import app.http.JsonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

import java.util.List;

public final class EpgStatusSummary extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final EpgStatusSummary INSTANCE = new EpgStatusSummary();

    public EpgStatusSummary() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        String str;
        // The loading state is checked first, so a stored result is not shown during a load.
        if (TaskScheduler.programLoader.isLoading()) {
            StringBuilder sb = new StringBuilder();
            sb.append(OttApplication.getInstance().getString(R.string.loading_data));
            sb.append('\u2026');
            return sb.toString();
        }
        // A null result yields the empty summary. Any other value must have at least four
        // '/'-separated parts, because indexes 0, 2 and 3 are read.
        String text = JsonUtils.nullIfBlank(TaskScheduler.startupTask.getSettingValue("92", null));
        if (text == null) {
            str = "";
        } else {
            // Stored as "size/.../seconds/timestamp"
            List split = StringsKt.split(text, new char[]{'/'}, false, 0);
            // Part 0 is parsed as an int and part 3 as a long, so a non-numeric part throws
            // NumberFormatException. Part 2 is appended as raw text, and part 1 is never read.
            String str2 = (String) split.get(0);
            String str3 = (String) split.get(2);
            String str4 = (String) split.get(3);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(OttApplication.getInstance().getString(R.string.last_epg_load_ok));
            sb2.append("\n");
            // Part 3 is multiplied by 1000 before each formatter call and before the later
            // comparison; for example, 1200 becomes 1200000.
            sb2.append(TimeFormatter.formatRelativeTime(Long.parseLong(str4) * 1000, providerContext.activity.getResources()));
            sb2.append("\n");
            sb2.append(TimeFormatter.formatYearMonthDay(Long.parseLong(str4) * 1000));
            sb2.append("  ");
            sb2.append(TimeFormatter.formatHourMinuteCurrent(Long.parseLong(str4) * 1000));
            sb2.append(" (");
            sb2.append(str3);
            sb2.append(" ");
            sb2.append(OttApplication.getInstance().getString(R.string.seconds));
            sb2.append(", ");
            // Integer division drops the remainder: a part 0 of 2500 shows as 2K, and any value
            // under 1000 shows as 0K.
            sb2.append(Integer.parseInt(str2) / 1000);
            sb2.append("K)");
            String sb3 = sb2.toString();
            // 0L is passed as the fallback when "114" is missing. The result is compared with the
            // scaled load time and, if later, formatted with the same hour-minute formatter.
            long longSetting = AppStartupTask.getLongSetting$default(TaskScheduler.startupTask, "114", 0L, 2);
            // The no-teleguide line is appended only when the value under "114" is later than the
            // last load by more than JsonUtils.secondsToMillis(5).
            if (longSetting > (Long.parseLong(str4) * 1000) + JsonUtils.secondsToMillis(5)) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(sb3);
                sb4.append("\n");
                sb4.append(OttApplication.getInstance().getString(R.string.no_teleguide));
                sb4.append(": ");
                sb4.append(TimeFormatter.formatHourMinuteCurrent(longSetting));
                sb3 = sb4.toString();
            }
            str = sb3;
        }
        return str;
    }
}
