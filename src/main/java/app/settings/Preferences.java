package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.actions.ChannelSorter;
import app.player3.OttApplication;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import kotlin.Pair;
import wl.beast.reloaded.R;

/**
 * One stored preference of the app: its key in the app's default SharedPreferences, its default
 * text and whether it is kept as a boolean. Booleans are stored with putBoolean, every other
 * value as a string, the way the backup import writes them back. AppSettings holds the app's
 * preferences; Preferences is the same model under the name some screens use.
 *
 * The static readers take the preference first, in the shape of Kotlin's default-argument
 * helpers: {@code getBoolean(pref, false, 1, null)}. The boolean asks for a fresh read and
 * defaults to true; every read here goes to the SharedPreferences, which keep their own copy in
 * memory, so both answers are the same.
 */
public class Preferences {
    /** Every preference made so far, in order of creation; {@link #values()} returns them. */
    static final List<AppSettings> all = new ArrayList<>();
    /** Default text of each preference by key. AppInitializer puts its own defaults here. */
    public static final HashMap<String, String> defaults = new HashMap<>();
    public static final HashMap<String, String> defaultValues = defaults;
    public static final Companion Companion = new Companion();

    /** The palette last picked by a random theme choice. */
    public static ThemePalette currentPalette;
    /** Language tag of each language the app offers, to its name. */
    public static final Map<String, Pair<String, String>> languages = new LinkedHashMap<>();

    public static final AppSettings ACTIVE_SETTINGS = new AppSettings("ACTIVE_SETTINGS", null, false);
    public static final AppSettings BOTTOM_ACTION = new AppSettings("BOTTOM_ACTION", null, false);
    public static final AppSettings BUFFERING_RESTART_SECONDS = new AppSettings("BUFFERING_RESTART_SECONDS", null, false);
    public static final AppSettings CENTER_ACTION = new AppSettings("CENTER_ACTION", null, false);
    public static final AppSettings CENTER_VARIANT_ACTION = new AppSettings("CENTER_VARIANT_ACTION", null, false);
    public static final AppSettings DISPLAY_MODE = new AppSettings("DISPLAY_MODE", null, false);
    public static final AppSettings DISPLAY_RESOLUTION = new AppSettings("DISPLAY_RESOLUTION", null, false);
    public static final AppSettings DOUBLE_TAP_BOTTOM = new AppSettings("DOUBLE_TAP_BOTTOM", null, false);
    public static final AppSettings DOUBLE_TAP_BOTTOM_LEFT = new AppSettings("DOUBLE_TAP_BOTTOM_LEFT", null, false);
    public static final AppSettings DOUBLE_TAP_BOTTOM_RIGHT = new AppSettings("DOUBLE_TAP_BOTTOM_RIGHT", null, false);
    public static final AppSettings DOUBLE_TAP_CENTER = new AppSettings("DOUBLE_TAP_CENTER", null, false);
    public static final AppSettings DOUBLE_TAP_LEFT = new AppSettings("DOUBLE_TAP_LEFT", null, false);
    public static final AppSettings DOUBLE_TAP_RIGHT = new AppSettings("DOUBLE_TAP_RIGHT", null, false);
    public static final AppSettings DOUBLE_TAP_TOP = new AppSettings("DOUBLE_TAP_TOP", null, false);
    public static final AppSettings DOUBLE_TAP_TOP_LEFT = new AppSettings("DOUBLE_TAP_TOP_LEFT", null, false);
    public static final AppSettings DOUBLE_TAP_TOP_RIGHT = new AppSettings("DOUBLE_TAP_TOP_RIGHT", null, false);
    public static final AppSettings EXIT_ON_UNLOCK = new AppSettings("hideAdultPref", null, true);
    public static final AppSettings HIDE_BUFFERING_STATE = new AppSettings("HIDE_BUFFERING_STATE", null, true);
    public static final AppSettings IGNORE_ENDED_STATE = new AppSettings("IGNORE_ENDED_STATE", null, true);
    public static final AppSettings LEFT_ACTION = new AppSettings("LEFT_ACTION", null, false);
    public static final AppSettings MAIN_SELECTION = new AppSettings("customWallpaper", null, false);
    public static final AppSettings MAIN_SELECTION_INDEX = new AppSettings("wallpaperMode", null, false);
    public static final AppSettings MARKER_POSITION = new AppSettings("MARKER_POSITION", null, false);
    public static final AppSettings MASTER_PIN = new AppSettings("MASTER_PIN", null, false);
    public static final AppSettings MODE_SWITCH_BROADCAST = new AppSettings("MODE_SWITCH_BROADCAST", null, true);
    public static final AppSettings MODE_SWITCH_POLICY = new AppSettings("DISPLAY_MODE", null, false);
    public static final AppSettings NETWORK_WAIT_SECONDS = new AppSettings("NETWORK_WAIT_SECONDS", null, false);
    public static final AppSettings PlaylistOutput = new AppSettings("PlaylistOutput", null, false);
    public static final AppSettings REMOTE_VOLUME = new AppSettings("REMOTE_VOLUME", null, true);
    public static final AppSettings RESUME_LAST_CHANNEL = new AppSettings("RESUME_LAST_CHANNEL", null, false);
    public static final AppSettings RIGHT_ACTION = new AppSettings("RIGHT_ACTION", null, false);
    public static final AppSettings SHOW_ARCHIVE_MARKER = new AppSettings("SHOW_ARCHIVE_MARKER", null, true);
    public static final AppSettings SINGLE_TAP_BOTTOM = new AppSettings("SINGLE_TAP_BOTTOM", null, false);
    public static final AppSettings SINGLE_TAP_BOTTOM_LEFT = new AppSettings("SINGLE_TAP_BOTTOM_LEFT", null, false);
    public static final AppSettings SINGLE_TAP_BOTTOM_RIGHT = new AppSettings("SINGLE_TAP_BOTTOM_RIGHT", null, false);
    public static final AppSettings SINGLE_TAP_CENTER = new AppSettings("SINGLE_TAP_CENTER", null, false);
    public static final AppSettings SINGLE_TAP_TOP = new AppSettings("SINGLE_TAP_TOP", null, false);
    public static final AppSettings SINGLE_TAP_TOP_LEFT = new AppSettings("SINGLE_TAP_TOP_LEFT", null, false);
    public static final AppSettings SINGLE_TAP_TOP_RIGHT = new AppSettings("SINGLE_TAP_TOP_RIGHT", null, false);
    public static final AppSettings TEXT_SCROLL_SPEED = new AppSettings("TEXT_SCROLL_SPEED", null, false);
    public static final AppSettings TOP_ACTION = new AppSettings("TOP_ACTION", null, false);
    public static final AppSettings UNLOCK_CODE = new AppSettings("UNLOCK_CODE", null, false);
    public static final AppSettings USER_VOD_SOURCES = new AppSettings("VOD_PLAYLISTS", null, false);
    public static final AppSettings WAIT_FOR_NETWORK = new AppSettings("WAIT_FOR_NETWORK", null, true);
    public static final AppSettings WITH_STATS = new AppSettings("WITH_STATS", null, true);
    public static final AppSettings accentTextColor = new AppSettings("secondaryColor", null, false);
    public static final AppSettings animations = new AppSettings("FOCUS_ANIMATION", null, false);
    public static final AppSettings autoStopMinutes = new AppSettings("autoStopMinutes", null, false);
    public static final AppSettings backKeyAction = new AppSettings("backKeyAction", null, false);
    public static final AppSettings blueKeyAction = new AppSettings("blueKeyAction", null, false);
    public static final AppSettings bootPermission = new AppSettings("bootPermission", null, true);
    public static final AppSettings castEnabledPref = new AppSettings("castEnabledPref", null, true);
    public static final AppSettings channelDownKeyAction = new AppSettings("channelDownKeyAction", null, false);
    public static final AppSettings channelNameField = new AppSettings("channelNameField", null, false);
    public static final AppSettings channelUpKeyAction = new AppSettings("channelUpKeyAction", null, false);
    public static final AppSettings confirmKeyAction = new AppSettings("confirmKeyAction", null, false);
    public static final AppSettings customVolumePref = new AppSettings("customVolumePref", null, true);
    public static final AppSettings customWallpaper = new AppSettings("customWallpaper", null, false);
    public static final AppSettings deleteKeyAction = new AppSettings("deleteKeyAction", null, false);
    public static final AppSettings downKeyAction = new AppSettings("downKeyAction", null, false);
    public static final AppSettings epgInfo = new AppSettings("epgInfo", null, true);
    public static final AppSettings f10KeyAction = new AppSettings("f10KeyAction", null, false);
    public static final AppSettings f11KeyAction = new AppSettings("f11KeyAction", null, false);
    public static final AppSettings f12KeyAction = new AppSettings("f12KeyAction", null, false);
    public static final AppSettings f1KeyAction = new AppSettings("f1KeyAction", null, false);
    public static final AppSettings f2KeyAction = new AppSettings("f2KeyAction", null, false);
    public static final AppSettings f3KeyAction = new AppSettings("f3KeyAction", null, false);
    public static final AppSettings f4KeyAction = new AppSettings("f4KeyAction", null, false);
    public static final AppSettings f5KeyAction = new AppSettings("f5KeyAction", null, false);
    public static final AppSettings f6KeyAction = new AppSettings("f6KeyAction", null, false);
    public static final AppSettings f7KeyAction = new AppSettings("f7KeyAction", null, false);
    public static final AppSettings f8KeyAction = new AppSettings("f8KeyAction", null, false);
    public static final AppSettings f9KeyAction = new AppSettings("f9KeyAction", null, false);
    public static final AppSettings fastForwardKeyAction = new AppSettings("fastForwardKeyAction", null, false);
    public static final AppSettings fieldTextStyle1 = new AppSettings("fieldTextStyle1", null, false);
    public static final AppSettings fieldTextStyle2 = new AppSettings("fieldTextStyle2", null, false);
    public static final AppSettings fontStyle = new AppSettings("themeStyle", null, false);
    public static final AppSettings glassBackgroundPref = new AppSettings("glassBackgroundPref", null, true);
    public static final AppSettings greenKeyAction = new AppSettings("greenKeyAction", null, false);
    public static final AppSettings hideNoPoster = new AppSettings("HIDE_POSTERS", null, true);
    public static final AppSettings hideUiLanguage = new AppSettings("hideUiLanguage", null, true);
    public static final AppSettings hints = new AppSettings("hints", null, true);
    public static final AppSettings ignoreStreamUpdates = new AppSettings("ignoreStreamUpdates", null, true);
    public static final AppSettings leftKeyAction = new AppSettings("leftKeyAction", null, false);
    public static final AppSettings leftKeyAltAction = new AppSettings("leftKeyAltAction", null, false);
    public static final AppSettings listAllow = new AppSettings("LIST_SHOW_DESC", null, true);
    public static final AppSettings menuKeyAction = new AppSettings("menuKeyAction", null, false);
    public static final AppSettings muteKeyAction = new AppSettings("muteKeyAction", null, false);
    public static final AppSettings nextCount = new AppSettings("MAX_NEXT_SHOWS", null, false);
    public static final AppSettings pageDownKeyAction = new AppSettings("pageDownKeyAction", null, false);
    public static final AppSettings pageUpKeyAction = new AppSettings("pageUpKeyAction", null, false);
    public static final AppSettings paletteStyle = new AppSettings("themeName", null, false);
    public static final AppSettings playPauseKeyAction = new AppSettings("playPauseKeyAction", null, false);
    public static final AppSettings preferredLanguages = new AppSettings("preferredLanguages", null, false);
    public static final AppSettings prevCount = new AppSettings("MAX_PREV_SHOWS", null, false);
    public static final AppSettings redKeyAction = new AppSettings("redKeyAction", null, false);
    public static final AppSettings rewindKeyAction = new AppSettings("rewindKeyAction", null, false);
    public static final AppSettings rightKeyAction = new AppSettings("rightKeyAction", null, false);
    public static final AppSettings rightKeyAltAction = new AppSettings("rightKeyAltAction", null, false);
    public static final AppSettings screenMargins = new AppSettings("OVERSCAN_PADDING", null, false);
    public static final AppSettings scrollSpeed = new AppSettings("TEXT_SCROLL_SPEED", null, false);
    public static final AppSettings searchKeyAction = new AppSettings("searchKeyAction", null, false);
    public static final AppSettings showNameField = new AppSettings("showNameField", null, false);
    public static final AppSettings sideBySideMode = new AppSettings("sideBySideMode", null, false);
    public static final AppSettings skipSecondsPref = new AppSettings("skipSecondsPref", null, false);
    public static final AppSettings textColor = new AppSettings("primaryColor", null, false);
    public static final AppSettings textShadowSize = new AppSettings("textShadowSize", null, false);
    public static final AppSettings textWidth = new AppSettings("fontWeight", null, false);
    public static final AppSettings transparencyPref = new AppSettings("GUIDE_TRANSPARENCY", null, false);
    public static final AppSettings transparencyValue = new AppSettings("transparencyValue", null, false);
    public static final AppSettings transparentWindow = new AppSettings("transparentWindow", null, true);
    public static final AppSettings uiLanguage = new AppSettings("uiLanguage", null, false);
    public static final AppSettings upKeyAction = new AppSettings("upKeyAction", null, false);
    public static final AppSettings use12HourClock = new AppSettings("use12HourClock", null, true);
    public static final AppSettings use12HourPref = new AppSettings("use12HourPref", null, true);
    public static final AppSettings volumeDownKeyAction = new AppSettings("volumeDownKeyAction", null, false);
    public static final AppSettings volumeUpKeyAction = new AppSettings("volumeUpKeyAction", null, false);
    public static final AppSettings wallpaperMode = new AppSettings("wallpaperMode", null, false);
    public static final AppSettings wifiDisplayEnabled = new AppSettings("wifiDisplayEnabled", null, true);
    public static final AppSettings yellowKeyAction = new AppSettings("yellowKeyAction", null, false);

    public final String key;
    public final boolean isBoolean;
    /** Exported by the backup and restored from it when it differs from the default. */
    public final boolean synced;
    /** Name under which the analytics log reports a change of this preference. */
    public final String screenName;
    public final String value;
    public final boolean hideSummary;

    Preferences(String key, String defaultValue, boolean isBoolean) {
        this.key = key;
        this.isBoolean = isBoolean;
        this.synced = true;
        this.screenName = key;
        this.value = key;
        this.hideSummary = false;
        if (defaultValue != null) {
            defaults.put(key, defaultValue);
        }
    }

    public static AppSettings[] values() {
        return all.toArray(new AppSettings[0]);
    }

    /** The default text: the one given in {@link #defaults}, else null. */
    public final String defaultValue() {
        return defaults.get(key);
    }

    public final String getDefault() {
        return defaultValue();
    }

    /** The stored value as text, or null when nothing is stored under the key. */
    public final String storedValue() {
        Object stored = Companion.getPreferences().getAll().get(key);
        return stored != null ? stored.toString() : null;
    }

    /** The stored value as text, else the default. */
    public final String value() {
        String stored = storedValue();
        return stored != null ? stored : defaultValue();
    }

    public final String getValue(boolean fresh) {
        return value();
    }

    public final String stringValue() {
        return value();
    }

    public final boolean getBoolean(boolean fresh) {
        return Boolean.parseBoolean(value());
    }

    public final boolean isEnabled(boolean fresh) {
        return getBoolean(fresh);
    }

    public final boolean isEnabled() {
        return getBoolean(true);
    }

    public final boolean isChecked(boolean fresh) {
        return getBoolean(fresh);
    }

    /** The value as a number; a value that is no number reads as 0. */
    public final int getInt(boolean fresh) {
        return Companion.toInt(value());
    }

    public final int getInt() {
        return getInt(true);
    }

    public final int intValue() {
        return getInt(true);
    }

    public final int getIntValue() {
        return getInt(true);
    }

    public final int currentInt() {
        return getInt(true);
    }

    public final int getValue() {
        return getInt(true);
    }

    public final long getLong(boolean fresh) {
        String text = value();
        try {
            return text != null ? Long.parseLong(text.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public final String getChoice(boolean fresh) {
        return value();
    }

    /** The font style resource of the stored size, from {@link FontSizeOptions}; normal when it names none. */
    public final int resolveStyle() {
        Object style = ((Map<?, ?>) FontSizeOptions.INSTANCE.invoke()).get(value());
        return style != null ? (Integer) style : R.style.FontStyle_Normal;
    }

    public final int resolve() {
        return resolveStyle();
    }

    /** The key action stored for this preference; none when nothing or no known action is set. */
    public final ErrorOption getAction() {
        String name = value();
        if (name != null) {
            for (ErrorOption option : ErrorOption.values()) {
                if (option.name().equals(name)) {
                    return option;
                }
            }
        }
        return ErrorOption.NONE;
    }

    /** The sort field named by the value; the first field when it names none. */
    public final ChannelSorter.SortField getSelection() {
        String name = value();
        for (ChannelSorter.SortField field : ChannelSorter.SortField.values()) {
            if (field.name().equals(name)) {
                return field;
            }
        }
        return ChannelSorter.SortField.values()[0];
    }

    /** The value as it is stored: a Boolean for a boolean, a number for a numeric text, else the text. */
    public final Object getSetting(boolean fresh) {
        if (isBoolean) {
            return Boolean.valueOf(getBoolean(fresh));
        }
        String text = value();
        if (text != null) {
            try {
                return Integer.valueOf(text.trim());
            } catch (NumberFormatException e) {
                // not a number: the text itself
            }
        }
        return text;
    }

    private static boolean fresh(boolean fresh, int mask) {
        return (mask & 1) != 0 || fresh;
    }

    // Readers in the shape of Kotlin's default-argument helpers: (pref, fresh, mask, unused).

    public static boolean getBoolean(Preferences pref, boolean fresh, int mask, Object unused) {
        return pref.getBoolean(fresh(fresh, mask));
    }

    public static boolean getBoolean$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBoolean$app_release$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBool(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBool$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBoolPref$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBooleanValue(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getBooleanDefault(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean readBoolean(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean readBoolean$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean readFlag$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getFlag(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getToggle(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean isEnabled(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean isEnabled$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getSetting$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static boolean getValue$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getBoolean(pref, fresh, mask, unused);
    }

    public static int getInt(Preferences pref, boolean fresh, int mask, Object unused) {
        return pref.getInt(fresh(fresh, mask));
    }

    public static int getInt$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getInt(pref, fresh, mask, unused);
    }

    public static int getInt$app_release$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getInt(pref, fresh, mask, unused);
    }

    public static int getIntPref$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getInt(pref, fresh, mask, unused);
    }

    public static int readInt(Preferences pref, boolean fresh, int mask, Object unused) {
        return getInt(pref, fresh, mask, unused);
    }

    public static int readInt$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getInt(pref, fresh, mask, unused);
    }

    public static long getLong(Preferences pref, boolean fresh, int mask, Object unused) {
        return pref.getLong(fresh(fresh, mask));
    }

    public static long getLong$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getLong(pref, fresh, mask, unused);
    }

    public static String getString(Preferences pref, boolean fresh, int mask, Object unused) {
        return pref.getValue(fresh(fresh, mask));
    }

    public static String getString$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getStringPref$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getStringValue(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getStringDefault(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String stringValue$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String readString(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String readSetting$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String readValue(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String read(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String get(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String get$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getPref(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getColor(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String getText$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String currentValue$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static String key$default(Preferences pref, boolean fresh, int mask, Object unused) {
        return getString(pref, fresh, mask, unused);
    }

    public static Object getSetting(Preferences pref, boolean fresh, int mask, Object unused) {
        return pref.getSetting(fresh(fresh, mask));
    }

    /**
     * Access to the app's default SharedPreferences and the writers of the preferences. Callers
     * reach it as AppSettings.Companion and under the names store, Values and INSTANCE.
     */
    public static class Companion {

        private final Random random = new Random();

        Companion() {
        }

        public final SharedPreferences getPreferences() {
            return PreferenceManager.getDefaultSharedPreferences(OttApplication.getInstance());
        }

        public final SharedPreferences prefs() {
            return getPreferences();
        }

        public final SharedPreferences value() {
            return getPreferences();
        }

        public final SharedPreferences current() {
            return getPreferences();
        }

        public final SharedPreferences getDefault() {
            return getPreferences();
        }

        public final SharedPreferences.Editor edit() {
            return getPreferences().edit();
        }

        public final SharedPreferences.Editor editor() {
            return edit();
        }

        /** Stores the value under the preference's key; null removes it, so the default applies again. */
        public final void set(Preferences pref, Object value) {
            SharedPreferences.Editor editor = edit();
            put(editor, pref, value);
            editor.apply();
        }

        private static void put(SharedPreferences.Editor editor, Preferences pref, Object value) {
            if (value == null) {
                editor.remove(pref.key);
            } else if (pref.isBoolean) {
                editor.putBoolean(pref.key, value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString()));
            } else {
                editor.putString(pref.key, value.toString());
            }
        }

        public final void put(Preferences pref, Object value) {
            set(pref, value);
        }

        public final void setString(Preferences pref, String value) {
            set(pref, value);
        }

        public final void setValue(Preferences pref, Object value) {
            set(pref, value);
        }

        public final void setFlag(Preferences pref, boolean value) {
            set(pref, value);
        }

        public final void writeBooleanTimer(Preferences pref, boolean value) {
            set(pref, value);
        }

        /** Stores all the values at once, each as {@link #set} would. */
        public final void putAll(Map<?, ?> values) {
            SharedPreferences.Editor editor = edit();
            for (Map.Entry<?, ?> entry : values.entrySet()) {
                put(editor, (Preferences) entry.getKey(), entry.getValue());
            }
            editor.apply();
        }

        public final void save(Map<?, ?> values) {
            putAll(values);
        }

        public final void setOptions(Map<?, ?> values) {
            putAll(values);
        }

        /** Whether the adult-content option is on at all (see ChannelRepository, which reads it the same way). */
        public final boolean isAdultOptionEnabled() {
            return AppSettings.adultLock.isEnabled();
        }

        public final boolean isSupported() {
            return isAdultOptionEnabled();
        }

        public final boolean isEnabled() {
            return isAdultOptionEnabled();
        }

        public final boolean isUnlocked() {
            return isAdultOptionEnabled();
        }

        public final boolean adultContentEnabled() {
            return isAdultOptionEnabled();
        }

        /** Adult content shows when its option is offered and the user has not hidden it. */
        public final boolean isAdultAllowed() {
            return isAdultOptionEnabled() && !AppSettings.ADULT_HIDDEN.getBoolean(true);
        }

        public final boolean isAdultAccessAllowed() {
            return isAdultAllowed();
        }

        public final boolean adultContentAllowed() {
            return isAdultAllowed();
        }

        /**
         * A palette of the given variant (-1 solid, 0 glass, 1 transparent, Integer.MIN_VALUE any),
         * picked at random; it becomes {@link Preferences#currentPalette}.
         */
        public final ThemePalette choose(int variant, boolean unused) {
            List<ThemePalette> matching = new ArrayList<>();
            for (ThemePalette palette : ThemePalette.palettes.getValue()) {
                if (variant == Integer.MIN_VALUE || palette.variant == variant) {
                    matching.add(palette);
                }
            }
            currentPalette = matching.get(random.nextInt(matching.size()));
            return currentPalette;
        }

        public final ThemePalette lookup(Companion companion, int variant, boolean unused, int mask) {
            return companion.choose(variant, unused);
        }

        /** The values are read from the SharedPreferences on each call, so nothing is kept to drop. */
        public final void invalidate() {
        }

        public final void reload() {
        }

        /** Reads a number from a preference's text; text that is no number gives 0. */
        public final int toInt(String text) {
            if (text == null) {
                return 0;
            }
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
