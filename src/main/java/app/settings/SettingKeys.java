/*
 * Holds app-wide ExportGroup descriptors as static finals, created in declaration order when
 * SettingKeys is first initialized. Every key except HIDDEN_MENU_ITEMS comes from
 * StringDecoder.decode applied to a long constant; HIDDEN_MENU_ITEMS uses a literal. Six groups
 * also receive a nested Function0 singleton that yields another decoded string.
 * durationOptionsPref additionally receives ColumnChoices and ColumnsTitle, which supply a map of
 * "1" to "20" and a resource-based value.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.store.ExportGroup;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class SettingKeys {
    public static final SettingKeys instance = null;
    /**
     * lockCodePref and lockOnUnlockPref share one argument pattern (false ninth, 764 last);
     * lockHintPref and lockOnLaunchPref share another (false ninth, 766 last).
     */
    public static final ExportGroup lockCodePref = new ExportGroup(StringDecoder.decode(-5947061058706241080L), false, null, false, false, null, false, false, false, null, 764);
    public static final ExportGroup lockHintPref = new ExportGroup(StringDecoder.decode(-5947061080181077560L), false, null, false, false, null, false, false, false, null, 766);
    /**
     * autoLockPref and restrictedDurationPref both pass a string-returning lambda third and 762
     * last; they differ only in the ninth argument, false versus true.
     */
    public static final ExportGroup autoLockPref = new ExportGroup(StringDecoder.decode(-5947061093065979448L), false, PrefKey.INSTANCE, false, false, null, false, false, false, null, 762);
    /**
     * lockOnExitPref through lockOnCallPref, plus lockOnTaskPref and lockOnRotatePref, pass
     * identical arguments apart from the decoded key: true ninth and 766 last.
     */
    public static final ExportGroup lockOnExitPref = new ExportGroup(StringDecoder.decode(-5947061114540815928L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnScreenOffPref = new ExportGroup(StringDecoder.decode(-5947061161785456184L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnAppSwitchPref = new ExportGroup(StringDecoder.decode(-5947061183260292664L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnBootPref = new ExportGroup(StringDecoder.decode(-5947061209030096440L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnTimeoutPref = new ExportGroup(StringDecoder.decode(-5947061234799900216L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnWidgetPref = new ExportGroup(StringDecoder.decode(-5947061269159638584L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnNotificationPref = new ExportGroup(StringDecoder.decode(-5947061307814344248L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnShakePref = new ExportGroup(StringDecoder.decode(-5947061346469049912L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnVolumePref = new ExportGroup(StringDecoder.decode(-5947061389418722872L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnPowerPref = new ExportGroup(StringDecoder.decode(-5947061432368395832L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnCallPref = new ExportGroup(StringDecoder.decode(-5947061475318068792L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnUnlockPref = new ExportGroup(StringDecoder.decode(-5947061501087872568L), false, null, false, false, null, false, false, false, null, 764);
    public static final ExportGroup lockOnLaunchPref = new ExportGroup(StringDecoder.decode(-5947061518267741752L), false, null, false, false, null, false, false, false, null, 766);
    public static final ExportGroup restrictedDurationPref = new ExportGroup(StringDecoder.decode(-5947061535447610936L), false, FilterKey.INSTANCE, false, false, null, false, false, true, null, 762);
    /**
     * durationPref and columnsPref have the same shape (lambda third, true fourth, true ninth, 754
     * last); sortPref also passes true eighth and ends in 626.
     */
    public static final ExportGroup durationPref = new ExportGroup(StringDecoder.decode(-5947061574102316600L), false, ModeKey.INSTANCE, true, false, null, false, false, true, null, 754);
    /**
     * This is the only group that fills the sixth and tenth arguments, with ColumnChoices and
     * ColumnsTitle. It also passes true fifth, eighth and ninth, and ends in 74.
     */
    public static final ExportGroup durationOptionsPref = new ExportGroup(StringDecoder.decode(-5947061617051989560L), false, HiddenKey.INSTANCE, false, true, ColumnChoices.INSTANCE, false, true, true, ColumnsTitle.INSTANCE, 74);
    public static final ExportGroup columnsPref = new ExportGroup(StringDecoder.decode(-5947061660001662520L), false, SortKey.INSTANCE, true, false, null, false, false, true, null, 754);
    public static final ExportGroup sortPref = new ExportGroup(StringDecoder.decode(-5947061707246302776L), false, ToggleKey.INSTANCE, true, false, null, false, true, true, null, 626);
    public static final ExportGroup lockOnTaskPref = new ExportGroup(StringDecoder.decode(-5947061767375844920L), false, null, false, false, null, false, false, true, null, 766);
    public static final ExportGroup lockOnRotatePref = new ExportGroup(StringDecoder.decode(-5947061810325517880L), false, null, false, false, null, false, false, true, null, 766);
    /** The player menu items the user has hidden, as comma-separated keys (ActivityController, ToggleItemAction). */
    public static final ExportGroup HIDDEN_MENU_ITEMS = new ExportGroup("hiddenMenuItems", false, null, false, false, null, false, false, true, null, 0);

    /**
     * PrefKey and the other key singletons below call StringDecoder.decode on every invoke;
     * nothing here stores the result.
     */
    static final class PrefKey extends Lambda<String> implements Function0<String> {
        public static final PrefKey INSTANCE = new PrefKey();

        PrefKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947061015756568120L);
        }
    }

    static final class ModeKey extends Lambda<String> implements Function0<String> {
        public static final ModeKey INSTANCE = new ModeKey();

        ModeKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947061007166633528L);
        }
    }

    static final class FilterKey extends Lambda<String> implements Function0<String> {
        public static final FilterKey INSTANCE = new FilterKey();

        FilterKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947061041526371896L);
        }
    }

    static final class SortKey extends Lambda<String> implements Function0<String> {
        public static final SortKey INSTANCE = new SortKey();

        SortKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947061032936437304L);
        }
    }

    static final class ToggleKey extends Lambda<String> implements Function0<String> {
        public static final ToggleKey INSTANCE = new ToggleKey();

        ToggleKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947061024346502712L);
        }
    }

    static final class HiddenKey extends Lambda<String> implements Function0<String> {
        public static final HiddenKey INSTANCE = new HiddenKey();

        HiddenKey() {
            super(0);
        }

        @Override
        public String invoke() {
            return StringDecoder.decode(-5947060839662908984L);
        }
    }

    static final class ColumnsTitle extends Lambda<Object> implements Function0<Object> {
        public static final ColumnsTitle INSTANCE = new ColumnsTitle();

        ColumnsTitle() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Returns whatever StringResources.get yields for the list_num_columns resource and a
            // long constant, typed as Object.
            return app.strings.StringResources.get(R.string.list_num_columns, -5947060852547810872L);
        }
    }

    static final class ColumnChoices extends Lambda<Map<String, String>> implements Function0<Map<String, String>> {
        public static final ColumnChoices INSTANCE = new ColumnChoices();

        ColumnChoices() {
            super(0);
        }

        @Override
        public Map<String, String> invoke() {
            // IntRange(1, 20) includes both ends, so there are 20 entries, each mapping a decimal
            // string to itself, for example "7" to "7".
            IntProgression range = new IntRange(1, 20);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = ((Iterable) range).iterator();
            // The casts hold because an IntRange iterator is an IntProgressionIterator, which is
            // an IntIterator; nextInt() reads the value without boxing.
            while (((IntProgressionIterator) it).hasNext()) {
                int i = ((IntIterator) it).nextInt();
                app.pairs.PairLists.add(String.valueOf(i), String.valueOf(i), list);
            }
            // toMap keeps list order, so the keys run from "1" to "20" in ascending numeric order.
            return MapsKt.toMap(list);
        }
    }
}
