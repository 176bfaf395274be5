/*
 * Chooses the Android display mode for a window. selectPreferredMode picks a mode that fits the
 * content's size and frame rate, and resolveModeCache wraps it in a cache that holds a choice for
 * ten seconds. applyPreferredMode applies a mode the user fixed in TRY_AFR, which switches the
 * automatic paths off, and restorePreferredMode reverts to the first native-size mode. Every path
 * ends by writing WindowManager.LayoutParams.preferredDisplayModeId back to the window. The static
 * preferredModeIds list is filled by selectPreferredMode and read by both restorePreferredMode and
 * selectPreferredMode's fallback.
 */
package player2;

import kotlin.ranges.IntProgression;
import kotlin.math.MathKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.playback.FunctionComparator;
import app.playback.Flags;
import app.player3.AppState;
import app.player3.OttApplication;
import app.settings.Preferences;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;




import app.strings.StringDecoder;





import app.http.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class DisplayModeHelper {

    public static final DisplayModeHelper instance = new DisplayModeHelper();

    /**
     * Holds distinct mode ids at the screen's own size with at least 23 Hz, ordered by
     * RefreshRateComparator. It stays empty until selectPreferredMode runs on API 23 or later, and
     * it is not rebuilt here once non-empty.
     */
    public static List<Integer> preferredModeIds = EmptyList.INSTANCE;

    public final void applyPreferredMode(Activity activity) {
        // Display.Mode and preferredDisplayModeId need API 23 (M), so older devices keep their
        // default mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        String saved = Preferences.getString(app.settings.AppSettings.TRY_AFR, false, 1, null);
        String json = JsonUtils.nullIfEmpty(saved);
        // An unset or empty TRY_AFR value leaves the window untouched.
        if (json == null) return;

        // Saved format = "w×h×r" (with multiplication sign)
        List<String> parts = StringsKt.split(json, new String[] { "×" }, false, 0);
        // A saved value with fewer than three parts makes get throw IndexOutOfBoundsException,
        // which this method does not catch.
        String widthStr = parts.get(0);
        String heightStr = parts.get(1);
        String rrStr = parts.get(2);

        List<Display.Mode> modes = getAvailableModes(activity);

        Display.Mode match = null;
        for (Display.Mode m : modes) {
            String mw = String.valueOf(m.getPhysicalWidth());
            String mh = String.valueOf(m.getPhysicalHeight());
            String mr = String.valueOf(m.getRefreshRate());

            // Matching compares strings, so the saved rate must be written the way
            // String.valueOf(float) writes it. A 50 Hz mode matches "1920×1080×50.0" but not
            // "1920×1080×50", and the first match in supported-mode order wins.
            if (Intrinsics.areEqual(mw, widthStr) && Intrinsics.areEqual(mh, heightStr) && Intrinsics.areEqual(mr, rrStr)) {
                match = m;
                break;
            }
        }

        if (match == null) return;

        Window w = activity.getWindow();
        if (w == null) return;

        WindowManager.LayoutParams attrs = w.getAttributes();
        if (attrs == null) return;

        attrs.preferredDisplayModeId = match.getModeId();
        // Setting the attributes back on the window is what makes the changed
        // preferredDisplayModeId take effect.
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * Reverts to the first id in preferredModeIds only when every gate passes: the activity is not
     * finishing, the list is filled, the API is 23 or later, the app is busy, the policy is "res"
     * and no user-fixed mode is set. A current preferred mode must also be set and not already be
     * 1080 lines at 50 Hz or more, and no DISPLAY_RESOLUTION may be chosen.
     */
    public final void restorePreferredMode(Activity activity) {
        AppState appState = AppState.INSTANCE;
        if (!AppState.isLoggedIn) {
            Flags flags = Flags.INSTANCE;
            Objects.requireNonNull(flags);
            // This broadcast is sent before any of the gates below, so it goes out even when the
            // window mode is left alone.
            if (Flags.loaded && Preferences.getBoolean(Preferences.MODE_SWITCH_BROADCAST, false, 1, null)) {
                Application app = OttApplication.getInstance();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-5947117017835140664L));
                intent.setAction(StringDecoder.decode(-5947117129504290360L));
                app.sendBroadcast(intent);
            }
        }

        if (activity.isFinishing()) return;
        if (preferredModeIds.isEmpty()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        OttApplication owner = OttApplication.getInstance();
        if (!owner.isBusy()) return;

        String policy = Preferences.getString(Preferences.MODE_SWITCH_POLICY, false, 1, null);
        if (!Intrinsics.areEqual(policy, "res")) return;

        // a fixed display mode chosen by the user is left alone
        String preferredMode = Preferences.getString(app.settings.AppSettings.TRY_AFR, false, 1, null);
        if (preferredMode != null && !StringsKt.isBlank(preferredMode)) return;

        try {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // A value of 0 means this window has no preferred mode requested, so there is nothing
            // to revert.
            if (attrs.preferredDisplayModeId == 0) return;

            List<Display.Mode> modes = getAvailableModes(activity);

            Display.Mode currentMode = null;
            for (Display.Mode m : modes) {
                if (m.getModeId() == attrs.preferredDisplayModeId) {
                    currentMode = m;
                    break;
                }
            }

            // A preferred id that is no longer among the supported modes of 23 Hz or more also
            // stops the revert.
            if (currentMode == null) return;

            // если уже 1080p с частотой от 50 Гц — не трогаем
            if (currentMode.getPhysicalHeight() == 1080 && currentMode.getRefreshRate() >= 50.0f) {
                return;
            }

            String preferredResolution = Preferences.getString(Preferences.DISPLAY_RESOLUTION, false, 1, null);
            // A user resolution choice is what selectPreferredMode matches first, so the revert
            // does not override it.
            if (JsonUtils.nullIfEmpty(preferredResolution) != null) return;

            // The first id is the top-ranked rate at screen size; for example, a 50 Hz mode comes
            // ahead of a 60 Hz one.
            attrs.preferredDisplayModeId = ((Number) CollectionsKt.first(preferredModeIds)).intValue();
            activity.getWindow().setAttributes(attrs);
        } catch (Exception e) {
            // Errors, such as those from a null window, are reported instead of thrown.
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }

    /**
     * Picks and applies a mode for content of width×height at refreshRate. It builds the
     * screen-size list once, narrows candidates by resolution preference or policy, filters them
     * by the policy's rate rule, then sorts them with ModeComparator_invoke and takes the first.
     * resolveModeCache calls it and catches its exceptions.
     */
    public final void selectPreferredMode(Activity activity, int width, int height, double refreshRate) {
        float rr = (float) refreshRate;

        AppState appState = AppState.INSTANCE;
        if (!AppState.isLoggedIn) {
            Flags flags = Flags.INSTANCE;
            Objects.requireNonNull(flags);
            StringDecoder.decode(-5947116661352855096L);

            // Flags.enabled makes this a one-time probe. Flags.loaded becomes true only on API 28
            // or later, when ChannelManager reports no native mode switch and at most one mode of
            // 23 Hz or more exists.
            if (!Flags.enabled) {
                Flags.enabled = true;
                boolean plugged = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        ? !ChannelManager.instance.hasNativeModeSwitch() && getAvailableModes(activity).size() <= 1
                        : false;
                Flags.loaded = plugged;
            }

            // The broadcast carries the rate as a float and the height and width as ints, and it
            // is sent before the gates below.
            if (Flags.loaded && Preferences.getBoolean(Preferences.MODE_SWITCH_BROADCAST, false, 1, null)) {
                Application app = OttApplication.getInstance();
                Intent intent = new Intent();
                intent.setPackage(StringDecoder.decode(-5947116678532724280L));
                intent.setAction(StringDecoder.decode(-5947116790201873976L));
                intent.putExtra(StringDecoder.decode(-5947116944820696632L), rr);
                intent.putExtra(StringDecoder.decode(-5947116962000565816L), height);
                intent.putExtra(StringDecoder.decode(-5947116992065336888L), width);
                app.sendBroadcast(intent);
            }
        }

        if (activity.isFinishing()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;

        OttApplication owner = OttApplication.getInstance();
        if (!owner.isBusy()) return;

        // Policy "no" turns switching off; "res", "1x", "2x" and any other value change how
        // candidates are chosen below.
        if (Intrinsics.areEqual(Preferences.getString(Preferences.MODE_SWITCH_POLICY, false, 1, null), "no")) return;

        // a fixed display mode chosen by the user is left alone
        String preferredMode = Preferences.getString(app.settings.AppSettings.TRY_AFR, false, 1, null);
        if (preferredMode != null && !StringsKt.isBlank(preferredMode)) return;

        List<Display.Mode> modes = getAvailableModes(activity);
        // With fewer than two usable modes there is nothing to switch between.
        if (modes.size() < 2) return;

        boolean hasAllowed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!preferredModeIds.isEmpty()) {
                // already set
                hasAllowed = true;
            } else {
                List<Display.Mode> all = getAvailableModes(activity);
                Pair size = ChannelManager.instance.getScreenSize(activity);
                int w = ((Number) size.getFirst()).intValue();
                int h = ((Number) size.getSecond()).intValue();

                List<Display.Mode> filtered = new ArrayList<>();
                for (Display.Mode m : all) {
                    // Only modes exactly at the size from ChannelManager.getScreenSize qualify,
                    // for example 3840×2160 at 24, 50 and 60 Hz on a 3840×2160 screen.
                    if (m.getRefreshRate() >= 23.0f && m.getPhysicalWidth() == w && m.getPhysicalHeight() == h) {
                        filtered.add(m);
                    }
                }

                List<Display.Mode> sorted = CollectionsKt.sortedWith(filtered, new FunctionComparator(RefreshRateComparator.INSTANCE, 0));

                List<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Display.Mode m : sorted) {
                    ids.add(m.getModeId());
                }

                // distinct keeps the first occurrence of each id, so the RefreshRateComparator
                // order survives.
                preferredModeIds = CollectionsKt.distinct(ids);
                hasAllowed = !preferredModeIds.isEmpty();
            }
        }
        // If no mode matches the screen size the method stops, and because the list stays empty
        // the next call tries again.
        if (!hasAllowed) return;

        String preferredResolution = JsonUtils.nullIfEmpty(Preferences.getString(Preferences.DISPLAY_RESOLUTION, false, 1, null));

        List<Integer> targetIds;

        if (preferredResolution != null) {
            // DISPLAY_RESOLUTION uses the "w×h" form. A non-numeric part makes parseInt throw
            // NumberFormatException, and a missing part makes get throw.
            List<String> parts = StringsKt.split(preferredResolution, new String[] { "×" }, false, 0);
            String pw = parts.get(0);
            String ph = parts.get(1);

            List<Display.Mode> matched = new ArrayList<>();
            for (Display.Mode m : modes) {
                if (m.getPhysicalWidth() == Integer.parseInt(pw) && m.getPhysicalHeight() == Integer.parseInt(ph)) {
                    matched.add(m);
                }
            }

            List<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
            for (Display.Mode m : matched) {
                ids.add(m.getModeId());
            }
            targetIds = ids;
        } else if (Intrinsics.areEqual(Preferences.getString(Preferences.MODE_SWITCH_POLICY, false, 1, null), "res")) {
            List<Display.Mode> matched = new ArrayList<>();
            for (Display.Mode m : modes) {
                if (m.getPhysicalWidth() >= width && m.getPhysicalHeight() >= height) {
                    matched.add(m);
                }
            }

            List<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matched, 10));
            for (Display.Mode m : matched) {
                ids.add(m.getModeId());
            }
            targetIds = ids;
        } else {
            // Otherwise the candidates are the screen-size modes gathered above.
            targetIds = preferredModeIds;
        }

        // Filtering the current mode list by id keeps only ids that are still supported, in
        // display order.
        List<Display.Mode> combined = new ArrayList<>();
        for (Display.Mode m : modes) {
            if (targetIds.contains(m.getModeId())) {
                combined.add(m);
            }
        }

        List<Display.Mode> filtered = new ArrayList<>();
        for (Display.Mode m : combined) {
            String policy = Preferences.getString(Preferences.MODE_SWITCH_POLICY, false, 1, null);

            boolean ok;
            // "1x" needs equal rounded rates, so 59.94 Hz content matches a 60 Hz mode but not a
            // 120 Hz one.
            if (Intrinsics.areEqual(policy, "1x")) {
                ok = MathKt.roundToInt(m.getRefreshRate()) == MathKt.roundToInt(refreshRate);
            } else if (Intrinsics.areEqual(policy, "2x")) {
                ok = false;
                IntProgression range = new IntRange(1, 5);
                if (range instanceof Collection && ((Collection<?>) range).isEmpty()) {
                    ok = false;
                } else {
                    // "2x" accepts a mode whose rate divided by any of 1 to 5 rounds to the
                    // content rate. A 120 Hz mode passes for 24 Hz content at divider 5, and a 100
                    // Hz mode passes for 25 Hz content at divider 4.
                    for (int divider : (Iterable<Integer>) range) {
                        float checkValue = m.getRefreshRate() / divider;
                        if (MathKt.roundToInt(checkValue) == MathKt.roundToInt(refreshRate)) {
                            ok = true;
                            break;
                        }
                    }
                }
            } else {
                // Any other policy accepts modes whose rounded rate is at least the content's, so
                // 60 Hz content rejects a 50 Hz mode.
                ok = MathKt.roundToInt(m.getRefreshRate()) >= MathKt.roundToInt(refreshRate);
            }

            if (ok) filtered.add(m);
        }

        // If no mode passes the rate rule, the window is left as it is.
        if (filtered.isEmpty()) return;

        Function2 modeComparator = (a, b) -> ModeComparator_invoke(refreshRate, (Display.Mode) a, (Display.Mode) b);
        List<Display.Mode> sorted = CollectionsKt.sortedWith(filtered, new FunctionComparator(modeComparator, 1));

        // The first mode after sorting is applied, and a smaller resolution always ranks ahead
        // whatever its rate.
        Display.Mode best = CollectionsKt.first(sorted);

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.preferredDisplayModeId = best.getModeId();
        activity.getWindow().setAttributes(attrs);
    }

    /**
     * Supported display modes with a refresh rate of at least 23 Hz; empty below API 23.
     */
    public final List<Display.Mode> getAvailableModes(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return EmptyList.INSTANCE;

        ChannelManager uiHelper = ChannelManager.instance;
        Display display = uiHelper.getDisplayCompat(activity);
        // The display comes from ChannelManager.getDisplayCompat, and modes under 23 Hz are
        // dropped so that no caller can pick them.
        Display.Mode[] modes = display.getSupportedModes();

        if (modes == null) return EmptyList.INSTANCE;

        List<Display.Mode> out = new ArrayList<>();
        for (Display.Mode m : modes) {
            if (m.getRefreshRate() >= 23.0f) {
                out.add(m);
            }
        }
        return out;
    }

    /**
     * Returns null for unusable input, the given cache when no switch is needed, or a new
     * CachedMode stamped now after trying selectPreferredMode. Passing the result back as
     * modeCache on the next call is what produces the ten-second hold.
     */
    public final CachedMode resolveModeCache(Activity activity, CachedMode modeCache, int width, int height, double refreshRate, String preferredMode) {
        // Input below 320×200 or under 23 Hz chooses nothing and returns null rather than the old
        // cache.
        if (width < 320 || height < 200) return null;
        if (refreshRate < 23.0) return null;

        if (modeCache != null) {
            boolean sameSize = modeCache.width == width && modeCache.height == height;
            // Rates are compared after rounding, so 23.976 and 24 count as the same.
            boolean sameRate = MathKt.roundToInt(modeCache.refreshRate) == MathKt.roundToInt(refreshRate);

            if (sameSize && sameRate) {
                return modeCache;
            }

            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            // A cache younger than 10 s blocks a new switch. Suppose a cache is made at t for
            // 1920×1080 at 50 Hz: a 1280×720 at 60 Hz request at t+5 s gets the old cache back,
            // while the same request at t+11 s with a different spec switches.
            boolean oldEnough = modeCache.timestamp + 10000L < now;

            if (!oldEnough) {
                return modeCache;
            }

            // Once the hold has passed, a new switch still needs a spec different from the cached
            // one.
            if (Intrinsics.areEqual(modeCache.spec, preferredMode)) {
                return modeCache;
            }
        }

        // Mask 16 sets bit 0x10, so the 0L timestamp is replaced by the corrected current time.
        CachedMode newCache = new CachedMode(preferredMode, width, height, (float) refreshRate, 0L, 16);
        try {
            // The new cache is returned even if selection throws, so a failed attempt also starts
            // the 10-second hold.
            selectPreferredMode(activity, width, height, refreshRate);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
        return newCache;
    }

    // smaller resolution first, then the refresh rate closest to the target, then the higher one
    private int ModeComparator_invoke(double targetRefreshRate, Display.Mode a, Display.Mode b) {
        int aw = a.getPhysicalWidth();
        int bw = b.getPhysicalWidth();

        if (aw < bw) return -1;
        if (aw > bw) return 1;

        int ah = a.getPhysicalHeight();
        int bh = b.getPhysicalHeight();

        if (ah < bh) return -1;
        if (ah > bh) return 1;

        float aRr = a.getRefreshRate();
        float bRr = b.getRefreshRate();

        if (aRr == aRr || aRr != (float) targetRefreshRate) {
            if (bRr == bRr || bRr != (float) targetRefreshRate) {
                // Modes of equal size are ranked by refreshRateDistance, and ties go to the higher
                // rate. For 25 Hz content, a 50 Hz mode scores 0 and a 60 Hz mode scores 5, so 50
                // Hz comes first.
                double da = refreshRateDistance(instance, aRr, targetRefreshRate);
                double db = refreshRateDistance(instance, bRr, targetRefreshRate);
                if (da < db) return -1;
                if (da > db) return 1;
                if (aRr > bRr) return -1;
                if (aRr < bRr) return 1;
                return 0;
            }
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Distance between two refresh rates; rates about 2, 3 or 4 times apart are compared as multiples.
     */
    public static final float refreshRateDistance(DisplayModeHelper self, Number r1, Number r2) {
        float f1 = r1.floatValue();
        float f2 = r2.floatValue();
        int i = MathKt.roundToInt(f1);
        int i2 = MathKt.roundToInt(f2);

        // Rates with equal rounded values, or less than about a factor of two apart, use the plain
        // difference; for example, 23.976 vs 24 gives 0.024.
        if (i == i2 || (f1 <= f2 * 1.99f && f2 * 0.51f <= f1) || (f2 <= 1.99f * f1 && 0.51f * f1 <= f2)) {
            return Math.abs(f1 - f2);
        } else if (i <= i2 / 4) {
            // Otherwise the factors 4, 3 and 2 are tried in that order against the rounded rates,
            // and the larger rate is divided by the first factor that fits. 24 vs 60 fails the 4
            // and 3 tests and gives |24 − 30| = 6 at factor 2.
            return Math.abs(f1 - (f2 / 4.0f));
        } else if (i2 <= i / 4) {
            return Math.abs(f2 - (f1 / 4.0f));
        } else if (i <= i2 / 3) {
            return Math.abs(f1 - (f2 / 3.0f));
        } else if (i2 <= i / 3) {
            return Math.abs(f2 - (f1 / 3.0f));
        } else if (i <= i2 / 2) {
            return Math.abs(f1 - (f2 / 2.0f));
        } else if (i2 <= i / 2) {
            return Math.abs(f2 - (f1 / 2.0f));
        } else {
            return Math.abs(f1 - f2);
        }
    }

    /**
     * Remembers the last requested content mode (spec, size and rate) and when it was chosen, for
     * use by resolveModeCache.
     */
    public static final class CachedMode {
        /**
         * Holds the preferredMode string that was passed to resolveModeCache.
         */
        public final String spec;
        public final int width;
        public final int height;
        public final float refreshRate;
        public final long timestamp;

        // bit 0x10 of defaultMask: timestamp defaults to the current time with the clock offset
        public CachedMode(String spec, int width, int height, float refreshRate, long timestamp, int defaultMask) {
            if ((defaultMask & 0x10) != 0) {
                timestamp = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            }
            this.spec = spec;
            this.width = width;
            this.height = height;
            this.refreshRate = refreshRate;
            this.timestamp = timestamp;
        }
    }
}
