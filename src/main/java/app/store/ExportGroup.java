package app.store;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * A value kept in the app's key-value store ({@link AppCache}), for the current profile when it
 * is per profile. Values are stored as text; a group with nothing stored reads its default from
 * its default supplier. Every group is listed in {@link #byKey} under its key, so that the backup
 * and the profile copy can walk them.
 */
public class ExportGroup {
    /** All groups by key, in order of creation. */
    public static final Map<String, ExportGroup> byKey = new LinkedHashMap<>();
    public static final Map<String, ExportGroup> registry = byKey;
    public static final Map<String, ExportGroup> ENTRIES = byKey;

    public final String key;
    public final Function0<Object> defaultValue;
    /** Stored apart for each profile (see {@link AppCache#buildProfileKey}). */
    public final boolean perProfile;
    /** The settings summary shows the label of the value from {@link #valueLabels}. */
    public final boolean useValueLabels;
    public final Function0<Map<String, String>> valueLabels;
    public final boolean hideSummary;
    /** Written to and read from the backup. */
    public final boolean exportable;
    public final boolean enabled;
    public final Function0<Object> title;

    /**
     * The second and eighth arguments are flags that no reader of a group asks for; they are
     * accepted in their places.
     */
    public ExportGroup(String key, boolean unusedFlag, Function0<?> defaultValue, boolean perProfile,
                       boolean useValueLabels, Function0<? extends Map<String, String>> valueLabels,
                       boolean hideSummary, boolean otherFlag, boolean exportable, Function0<?> title) {
        this.key = key;
        this.defaultValue = (Function0<Object>) defaultValue;
        this.perProfile = perProfile;
        this.useValueLabels = useValueLabels;
        this.valueLabels = (Function0<Map<String, String>>) valueLabels;
        this.hideSummary = hideSummary;
        this.exportable = exportable;
        this.enabled = exportable;
        this.title = (Function0<Object>) title;
        byKey.put(key, this);
    }

    /** Each set bit of mask replaces the argument in that place with its default (false or null). */
    public ExportGroup(String key, boolean unusedFlag, Function0<?> defaultValue, boolean perProfile,
                       boolean useValueLabels, Function0<? extends Map<String, String>> valueLabels,
                       boolean hideSummary, boolean otherFlag, boolean exportable, Function0<?> title, int mask) {
        this(key,
                (mask & 2) == 0 && unusedFlag,
                (mask & 4) != 0 ? null : defaultValue,
                (mask & 8) == 0 && perProfile,
                (mask & 0x10) == 0 && useValueLabels,
                (mask & 0x20) != 0 ? null : valueLabels,
                (mask & 0x40) == 0 && hideSummary,
                (mask & 0x80) == 0 && otherFlag,
                (mask & 0x100) == 0 && exportable,
                (mask & 0x200) != 0 ? null : title);
    }

    /** The stored text, else the default's text, else null. */
    public final String get() {
        String stored = AppCache.INSTANCE.getProfileValue(this, null);
        if (stored != null) {
            return stored;
        }
        Object fallback = defaultValue != null ? defaultValue.invoke() : null;
        return fallback != null ? fallback.toString() : null;
    }

    public final String getValue() {
        return get();
    }

    public final String getString() {
        return get();
    }

    public final String value() {
        return get();
    }

    public final String currentValue() {
        return get();
    }

    /** The value as a number; no value or text that is no number reads as 0. */
    public final int getInt() {
        String text = get();
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final int getIntValue() {
        return getInt();
    }

    public final boolean isEnabled() {
        return Boolean.parseBoolean(get());
    }

    public final boolean enabled() {
        return isEnabled();
    }

    /** Stores the text for the current profile; null removes it, so the default applies again. */
    public final void set(String value) {
        AppCache.INSTANCE.putProfileValue(this, value, null);
    }

    public final void set(int value) {
        set(String.valueOf(value));
    }

    public final void set(boolean value) {
        set(String.valueOf(value));
    }

    public final void setValue(String value) {
        set(value);
    }

    public final void setString(String value) {
        set(value);
    }

    public final void setEnabled(boolean value) {
        set(value);
    }

    /** Stores the key of the option picked in the settings menu. */
    public final void select(String optionKey) {
        set(optionKey);
    }
}
