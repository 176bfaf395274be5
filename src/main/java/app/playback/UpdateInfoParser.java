/*
 * Parses an update descriptor JSON string into UpdateChecker.UpdateInfo. It returns null when the
 * descriptor lacks a non-blank version name or a positive version code. A missing expiry is
 * derived from version codes shaped like dates. The result is marked mandatory when the app build
 * is past a soft deadline or the expiry plus a grace offset has passed.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.settings.SettingsUtils;
import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.util.Calendar;

import org.json.JSONObject;

public final class UpdateInfoParser extends Lambda implements Function1 {
    public static final UpdateInfoParser INSTANCE = new UpdateInfoParser();

    public UpdateInfoParser() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String text = (String) o;
        StringDecoder.decode(-5947100868758107704L);
        JSONObject json = JsonUtils.parseObject(text);
        String versionName = null;
        if (json != null) {
            versionName = json.optString(StringDecoder.decode(-5947100890232944184L));
        }
        // Blank names count as missing, so a whitespace-only version makes the next check return
        // null.
        String cleanName = JsonUtils.nullIfBlank(versionName);

        int versionCode = 0;
        if (json != null) {
            versionCode = json.optInt(StringDecoder.decode(-5947100907412813368L));
        }

        if (cleanName == null || versionCode <= 0) {
            return null;
        }

        int expires = 0;
        if (json != null) {
            expires = json.optInt(StringDecoder.decode(-5947100933182617144L));
        }

        if (expires == 0) {
            // a version code of the form yyMMdd.. gives the expiry date
            boolean looksLikeDate = versionCode >= 22060000 && versionCode < 99000001;
            // The bounds allow only eight-digit codes, so the substrings below always exist.
            // Example: 24031501 gives year 2024, month index 2 (March), day 15, set to 20:00:00
            // local time and stored as epoch seconds.
            if (looksLikeDate) {
                String digits = String.valueOf(versionCode);
                // Calendar.getInstance starts from the current time and is lenient, so a day such
                // as 32 rolls into the next month instead of throwing.
                Calendar cal = Calendar.getInstance();
                int year = Integer.parseInt(StringsKt.substring(digits, new IntRange(0, 1))) + 2000;
                cal.set(1, year);
                int month = Integer.parseInt(StringsKt.substring(digits, new IntRange(2, 3))) - 1;
                cal.set(2, month);
                int day = Integer.parseInt(StringsKt.substring(digits, new IntRange(4, 5)));
                cal.set(5, day);
                cal.set(11, 20);
                cal.set(12, 0);
                cal.set(13, 0);
                expires = (int) (cal.getTimeInMillis() / 1000L);
            }
        }

        OttApplication app = OttApplication.NONE;
        long buildTime = OttApplication.getInstance().getBuildTime();
        // The soft deadline is offsetMillis(270) from the build time. Once the
        // clock-offset-adjusted now passes it, every parsed update is mandatory.
        long softDeadline = SettingsUtils.offsetMillis(270, buildTime);
        RequestScheduler scheduler = RequestScheduler.INSTANCE;
        long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        boolean passedSoftDeadline = softDeadline < now;

        boolean hasExpiry = false;
        if (expires > 0) {
            // expires, in epoch seconds, is widened to long before multiplying, so no int overflow
            // occurs. The update becomes mandatory once the expiry plus offsetMillis(120) lies in
            // the past.
            long gracePeriod = SettingsUtils.offsetMillis(120, expires * 1000L);
            long nowAgain = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            hasExpiry = gracePeriod < nowAgain;
        }

        boolean mandatory = passedSoftDeadline || hasExpiry;
        return new UpdateChecker.UpdateInfo(cleanName, versionCode, expires, mandatory);
    }
}
