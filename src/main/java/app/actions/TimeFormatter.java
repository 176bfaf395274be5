/*
 * Formats and parses times for display. Each pattern lives in a ThreadLocal so every thread gets
 * its own SimpleDateFormat, which is not thread-safe. Most date and clock formatters first shift
 * the time with toLocalTime using RequestScheduler's clock and display offsets, while the duration
 * formatters use GMT patterns so raw milliseconds print as elapsed time. use12Hour chooses between
 * 24- and 12-hour patterns, unitCache holds one-letter unit labels read lazily from resources, and
 * parseTimestamp accepts epoch seconds or compact timestamps with several zone-suffix repairs.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.content.res.Resources;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.http.RequestScheduler;
import app.playback.AnalyticsLog;
import wl.beast.reloaded.R;

/**
 * ConstantLocale is suppressed because each formatter captures Locale.getDefault() once per
 * thread, on first use.
 */
@SuppressLint({"ConstantLocale"})
public class TimeFormatter {
   // Read on every call, so a change takes effect at once for formatTimeWithSeconds and
   // formatHourMinuteCurrent.
   public static volatile boolean use12Hour;
   public static final ThreadLocal<SimpleDateFormat> hmsGmt = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         SimpleDateFormat format = new SimpleDateFormat("H:mm:ss", Locale.getDefault());
         // GMT keeps a duration from being shifted by the device zone, so 3723000 ms prints
         // "1:02:03". A day or more wraps, so 25 hours prints "1:00:00".
         format.setTimeZone(TimeZone.getTimeZone("GMT"));
         return format;
      }
   };
   public static final ThreadLocal<SimpleDateFormat> msGmt = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         // Hours are dropped, so 3723000 ms prints "02:03".
         SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
         format.setTimeZone(TimeZone.getTimeZone("GMT"));
         return format;
      }
   };
   public static final ThreadLocal<SimpleDateFormat> hourMinute = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         return new SimpleDateFormat("HH:mm", Locale.getDefault());
      }
   };
   public static final ThreadLocal<SimpleDateFormat> hourMinute12 = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         return new SimpleDateFormat("h:mm a", Locale.getDefault());
      }
   };
   public static final ThreadLocal<SimpleDateFormat> hmsFormat = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      }
   };
   public static final ThreadLocal<SimpleDateFormat> hmsFormat12 = new ThreadLocal<SimpleDateFormat>() {
      @Override
      public SimpleDateFormat initialValue() {
         return new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
      }
   };
   public static final ThreadLocal<SimpleDateFormat> fullDayMonth;
   public static final ThreadLocal<SimpleDateFormat> shortDayMonth;
   public static final ThreadLocal<SimpleDateFormat> isoDate;
   public static final ThreadLocal<SimpleDateFormat> yearMonthDay;
   public static final ThreadLocal<SimpleDateFormat> monthDay;
   public static final ThreadLocal<DateFormat> compactTimestamp;
   public static long lastErrorTime;
   // first letters of the "days" and "hours" labels
   public static final String[] unitCache;

   static {
      new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEEE", Locale.getDefault());
         }
      };
      fullDayMonth = new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault());
         }
      };
      shortDayMonth = new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
         }
      };
      isoDate = new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
         }
      };
      yearMonthDay = new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy MMM dd", Locale.getDefault());
         }
      };
      monthDay = new ThreadLocal<SimpleDateFormat>() {
         @Override
         public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("MMM dd", Locale.getDefault());
         }
      };
      compactTimestamp = new ThreadLocal<DateFormat>() {
         @Override
         public DateFormat initialValue() {
            // Locale.US keeps the digits ASCII whatever the device locale. The pattern expects
            // fourteen digits, a space, then a numeric zone such as +0100.
            return new SimpleDateFormat("yyyyMMddHHmmss ZZZ", Locale.US);
         }
      };
      lastErrorTime = 0L;
      // Both entries start null and are filled on first use. Nothing here clears them, so they
      // keep the letters of the language in use when first read.
      unitCache = new String[2];
   }

   public static String formatTimestamp(long time, String timeZone) {
      // A fresh formatter is built per call because the zone varies, and no toLocalTime shift is
      // applied. A null zone keeps the device default, and an unknown zone ID gives GMT.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault());
      if (timeZone != null) {
         format.setTimeZone(TimeZone.getTimeZone(timeZone));
      }
      return format.format(Long.valueOf(time));
   }

   public static String formatMonthDay(long time) {
      long local = toLocalTime(time);
      return monthDay.get().format(Long.valueOf(local));
   }

   public static String formatIsoDate(long time) {
      long local = toLocalTime(time);
      return isoDate.get().format(Long.valueOf(local));
   }

   public static String formatYearMonthDay(long time) {
      long local = toLocalTime(time);
      return yearMonthDay.get().format(Long.valueOf(local));
   }

   public static String formatRelativeTime(long time, Resources resources) {
      // Uses the scheduler's adjusted clock. The gap is absolute and truncated to whole minutes,
      // so anything under a minute counts as 0.
      long now = RequestScheduler.INSTANCE.currentTimeMs();
      int minutes = (int)(Math.abs(now - time) / 60000L);
      String[] cache = unitCache;
      String daySuffix = cache[0];
      if (daySuffix == null) {
         // Only the first character of the localized label is kept as the unit suffix.
         daySuffix = "" + resources.getString(R.string.days).charAt(0);
         cache[0] = daySuffix;
      }
      String hourSuffix = cache[1];
      if (hourSuffix == null) {
         hourSuffix = "" + resources.getString(R.string.hours).charAt(0);
         cache[1] = hourSuffix;
      }
      if (now > time) {
         int hours = minutes / 60;
         int days = hours / 24;
         int restMinutes = minutes % 60;
         int restHours = hours % 24;
         // For a past time of 1530 minutes, hours is 25, days 1, restHours 1 and restMinutes 30,
         // giving "1" + day letter + " 1" + hour letter + " 30". With days > 0, a zero hour still
         // prints.
         String text = days > 0 ? days + daySuffix + " " + restHours + hourSuffix + " " + restMinutes : restHours > 0 ? restHours + hourSuffix + " " + restMinutes : "" + restMinutes;
         // The literal "10" in the template is replaced by the built text, so the resource string
         // must contain "10" where the number belongs.
         return resources.getString(R.string.minutes_ago_10).replace("10", text);
      }
      int hours = minutes / 60;
      int days = hours / 24;
      int restMinutes = minutes % 60;
      int restHours = hours % 24;
      if (days > 0) {
         return resources.getString(R.string.in_n_minutes).replace("10", days + daySuffix + " " + restHours + hourSuffix + " " + restMinutes);
      }
      if (restHours > 0) {
         return resources.getString(R.string.in_n_minutes).replace("10", restHours + hourSuffix + " " + restMinutes);
      }
      // Future gaps of 0 or 1 minute both use the singular string, while the past branch prints
      // "0" for a gap under a minute.
      if (restMinutes <= 1) {
         return resources.getString(R.string.in_1_minute);
      }
      return resources.getString(R.string.in_n_minutes).replace("10", "" + restMinutes);
   }

   public static String formatTimeWithSeconds(long time) {
      long local = toLocalTime(time);
      return (use12Hour ? hmsFormat12 : hmsFormat).get().format(Long.valueOf(local));
   }

   public static String formatHourMinuteCurrent(long time) {
      return formatHourMinute(time, use12Hour);
   }

   public static String formatHourMinute(long time, boolean twelveHour) {
      long local = toLocalTime(time);
      return (twelveHour ? hourMinute12 : hourMinute).get().format(Long.valueOf(local));
   }

   public static String formatMinuteDuration(Resources resources, long minutes) {
      // Only exactly 1 uses the singular string. Zero and negative counts fall through to the
      // plural template with that number.
      if (minutes == 1L) {
         return resources.getString(R.string.in_1_minute);
      }
      if (minutes >= 60L) {
         String[] cache = unitCache;
         String hourSuffix = cache[1];
         if (hourSuffix == null) {
            hourSuffix = "" + resources.getString(R.string.hours).charAt(0);
            cache[1] = hourSuffix;
         }
         // 90 minutes gives "1" + hour letter + " 30". There is no day unit here, so 1500 minutes
         // prints as 25 hours.
         return resources.getString(R.string.in_n_minutes).replace("10", minutes / 60L + hourSuffix + " " + minutes % 60L);
      }
      return resources.getString(R.string.in_n_minutes).replace("10", "" + minutes);
   }

   public static boolean isValidYear(int year) {
      // Field 1 is Calendar.YEAR, so the check accepts 1950 through the current year inclusive.
      return year >= 1950 && year <= Calendar.getInstance().get(1);
   }

   public static String formatDurationHms(long duration) {
      return hmsGmt.get().format(Long.valueOf(duration));
   }

   public static String formatMinuteSeconds(long duration) {
      return msGmt.get().format(Long.valueOf(duration));
   }

   // parses "[[h:]m:]s[.ms]" into milliseconds
   public static long parseDuration(String text) {
      // Empty input returns 0 before any splitting.
      if (text.isEmpty()) {
         return 0L;
      }
      int dotIndex = text.indexOf('.');
      int hours = 0;
      int millis;
      if (dotIndex != -1) {
         // The digits after the dot are added as milliseconds without scaling, so "1.5" adds 5 ms
         // rather than 500.
         millis = app.http.JsonUtils.parseInt(text.substring(dotIndex + 1), 0);
         text = text.substring(0, dotIndex);
      } else {
         millis = 0;
      }
      // Fields are peeled off from the right. "1:02:03" gives seconds 3, minutes 2 and hours 1,
      // for 3723000 ms, while "45" alone is 45 seconds.
      int colonIndex = text.lastIndexOf(':');
      int seconds;
      int minutes;
      if (colonIndex == -1) {
         seconds = app.http.JsonUtils.parseInt(text, 0);
         minutes = 0;
      } else {
         seconds = app.http.JsonUtils.parseInt(text.substring(colonIndex + 1), 0);
         String rest = text.substring(0, colonIndex);
         int previousColonIndex = rest.lastIndexOf(':');
         if (previousColonIndex == -1) {
            minutes = app.http.JsonUtils.parseInt(rest, 0);
            rest = "";
         } else {
            minutes = app.http.JsonUtils.parseInt(rest.substring(previousColonIndex + 1), 0);
            rest = rest.substring(0, previousColonIndex);
         }
         if (!rest.isEmpty()) {
            hours = app.http.JsonUtils.parseInt(rest, 0);
         }
      }
      // Hours and minutes are multiplied in double arithmetic before the cast, so large hour
      // counts do not wrap an int there.
      return (long)(hours * 60.0 * 60.0 * 1000.0) + (long)(minutes * 60.0 * 1000.0) + seconds * 1000 + millis;
   }

   // shifts a server time into local display time
   public static long toLocalTime(long time) {
      // Removes the clock correction and adds the display offset. With a clock offset of 5000 and
      // a display offset of 3600000, the time moves forward by 3595000 ms.
      return time - RequestScheduler.clockOffsetMs + RequestScheduler.displayOffsetMs;
   }

   public static long parseTimestamp(String time) {
      // The input must be at least 10 characters long and start with a digit, otherwise the result
      // is 0.
      if (time.length() >= 10 && app.text.Digits.isDigit(time.charAt(0))) {
         // Exactly 10 characters is read as epoch seconds and scaled to milliseconds.
         if (time.length() == 10) {
            long seconds;
            try {
               seconds = Long.parseLong(time);
            } catch (NumberFormatException e) {
               AnalyticsLog.logThrowable(e);
               return 0L;
            }
            return seconds * 1000L;
         }
         try {
            return compactTimestamp.get().parse(time).getTime();
         } catch (ParseException e) {
            // retry with a normalized time zone suffix
            if (time.contains(" ")) {
               // When a space is present but no sign follows it, a "+" is inserted. A signed zone
               // shorter than 20 characters in total, such as "+010" instead of "+0100", is padded
               // with a trailing 0 and retried.
               if (!time.contains(" +") && !time.contains(" -")) {
                  return parseTimestamp(time.replace(" ", " +"));
               }
               if (time.length() < 20) {
                  return parseTimestamp(time + "0");
               }
            } else {
               // Without a space, a space is put before the zone sign. A bare 14-digit time is
               // read as +0000, and a 12-digit one also gains "00" seconds. Each retry lengthens
               // or changes the text, so the recursion ends.
               if (time.contains("-")) {
                  return parseTimestamp(time.replace("-", " -"));
               }
               if (time.contains("+")) {
                  return parseTimestamp(time.replace("+", " +"));
               }
               if (time.length() == 14) {
                  return parseTimestamp(time + " +0000");
               }
               if (time.length() == 12) {
                  return parseTimestamp(time + "00 +0000");
               }
            }
            // log at most once a minute
            if (System.currentTimeMillis() - lastErrorTime > 60000L) {
               AnalyticsLog.logThrowable(e);
            }
            // The stamp is refreshed on every failure, logged or not, so failures arriving less
            // than a minute apart keep suppressing the log.
            lastErrorTime = System.currentTimeMillis();
            return 0L;
         }
      }
      return 0L;
   }

   public static String formatFullDate(long time) {
      long local = toLocalTime(time);
      return fullDayMonth.get().format(Long.valueOf(local));
   }

   public static String formatShortDate(long time) {
      long local = toLocalTime(time);
      return shortDayMonth.get().format(Long.valueOf(local));
   }
}
