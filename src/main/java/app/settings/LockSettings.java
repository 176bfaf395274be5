/*
 * Builds the parental-lock section of the settings as one ProviderOptions tree. LockSettings
 * passes RestrictAccessLabel, LockSettingsTitle and DefaultValue40 for the root, then a list of
 * six child entries, each wired to the small stateless lambda singletons declared below. Each
 * lambda takes a ProviderContext and returns a label, a constant, an icon, an option map, a
 * boolean check or an action; the label lambdas look strings up through
 * OttApplication.getInstance() on every call. State lives in other classes' static members:
 * AppSettings restrictedCode and preferences for the summary and check, and ParentalLock's code,
 * defaultCode and unlockedAt for the two actions.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.background.tasks.CodeEntryHandler;
import app.background.tasks.ParentalLock;
import app.background.tasks.ActivityScheduleAction;
import app.player3.OttApplication;
import app.ui2.NumberInputDialog;
import kotlin.collections.MapsKt;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import wl.beast.reloaded.R;

/**
 * Holds no state of its own; every instance is configured identically by the no-argument
 * constructor.
 */
public final class LockSettings extends ProviderOptions {
    public LockSettings() {
        // The children are fixed here in this order: set code, duration, access toggle,
        // lock-editing toggle, extended entry, lock immediately. The toggles bind
        // AppSettings.accessActivePref and AppSettings.lockEditingPref, and the duration entry
        // binds AppSettings.durationPref together with DurationOptions. Only the first and last
        // children get a Unit-returning lambda (UnlockAction, ResetTimerAction).
        super(false, RestrictAccessLabel.INSTANCE, LockSettingsTitle.INSTANCE, null, DefaultValue40.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(new ProviderOptions(false, RestrictedCodeLabel.INSTANCE, null, YesNoLabel.INSTANCE, DefaultLimit40.INSTANCE, null, null, null, null, null, null, null, null, null, UnlockAction.INSTANCE, false, null, null, false, false, false, false, 4177893), new ProviderOptions(false, DurationLabel.INSTANCE, null, null, DurationIconProvider.INSTANCE, null, AppSettings.durationPref, null, DurationOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965), new ProviderOptions(false, LockSettingsLabel.INSTANCE, null, null, null, null, AppSettings.accessActivePref, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new ProviderOptions(false, LockEditingLabel.INSTANCE, null, null, null, null, AppSettings.lockEditingPref, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237), new FilteredSetting(ExtendedLabel.INSTANCE, null, 2), new ProviderOptions(false, LockImmediatelyLabel.INSTANCE, null, null, DefaultValue21.INSTANCE, null, null, null, null, null, null, AccessActiveCheck.INSTANCE, null, null, ResetTimerAction.INSTANCE, false, null, null, false, false, false, false, 2078701)), null, null, false, null, null, true, true, false, false, 3403753);
    }
}

final class DefaultValue40 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultValue40 INSTANCE = new DefaultValue40();

    DefaultValue40() {
        super(1);
    }

    /**
     * Ignores its context and returns 40 on every call.
     */
    @Override
    public Integer invoke(ProviderContext it) {
        return 40;
    }
}

final class RestrictAccessLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final RestrictAccessLabel INSTANCE = new RestrictAccessLabel();

    RestrictAccessLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.ch_man_restrict_access);
    }
}

final class LockSettingsTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LockSettingsTitle INSTANCE = new LockSettingsTitle();

    LockSettingsTitle() {
        super(1);
    }

    /**
     * (char) 8230 is U+2026, the horizontal ellipsis. It is handed to ViewUtils.appendResource
     * with the lock_settings resource and a builder created per call, so no text carries over
     * between calls.
     */
    @Override
    public String invoke(ProviderContext it) {
        return ViewUtils.appendResource(R.string.lock_settings, new StringBuilder(), (char) 8230);
    }
}

final class DefaultValue21 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultValue21 INSTANCE = new DefaultValue21();

    DefaultValue21() {
        super(1);
    }

    /**
     * Constant 21 regardless of context; used only by the lock-immediately child.
     */
    @Override
    public Integer invoke(ProviderContext it) {
        return 21;
    }
}

final class AccessActiveCheck extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final AccessActiveCheck INSTANCE = new AccessActiveCheck();

    AccessActiveCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderContext it) {
        AppSettings appSettings = AppSettings.restrictedCode;
        // This check reads storedValue(), while YesNoLabel reads currentValue$default, so keep the
        // two in step when changing either. Example: a null stored code gives false without
        // reading accessActivePref, because && stops at the first false.
        String value = appSettings.storedValue();
        // Only shown when a code differing from the default is set and access lock is active
        return Boolean.valueOf(value != null && !Intrinsics.areEqual(value, appSettings.defaultValue()) && AppSettings.getBoolean$default(AppSettings.accessActivePref, false, 1, null));
    }
}

final class ResetTimerAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final ResetTimerAction INSTANCE = new ResetTimerAction();

    ResetTimerAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext it) {
        // Writes 0 to the static field ParentalLock.unlockedAt. The context is not read and
        // nothing else changes.
        ParentalLock.unlockedAt = 0L;
        return Unit.INSTANCE;
    }
}

final class RestrictedCodeLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final RestrictedCodeLabel INSTANCE = new RestrictedCodeLabel();

    RestrictedCodeLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.cfg_set_restricted_code);
    }
}

final class YesNoLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final YesNoLabel INSTANCE = new YesNoLabel();

    YesNoLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        AppSettings appSettings = AppSettings.restrictedCode;
        // Example: a null value, or one equal to restrictedCode.defaultValue(), gives the "no"
        // string; any other code gives "yes". The result is computed per call, so it follows the
        // current code.
        String value = AppSettings.currentValue$default(appSettings, false, 1, null);
        return ((value == null || Intrinsics.areEqual(value, appSettings.defaultValue())) ? OttApplication.getInstance().getString(R.string.no) : OttApplication.getInstance().getString(R.string.yes));
    }
}

final class DefaultLimit40 extends Lambda<Integer> implements Function1<ProviderContext, Integer> {
    public static final DefaultLimit40 INSTANCE = new DefaultLimit40();

    DefaultLimit40() {
        super(1);
    }

    /**
     * Same constant as DefaultValue40 but a separate singleton: the root uses DefaultValue40 and
     * the set-code child uses this one, so changing one leaves the other as it is.
     */
    @Override
    public Integer invoke(ProviderContext it) {
        return 40;
    }
}

final class UnlockAction extends Lambda<Unit> implements Function1<ProviderContext, Unit> {
    public static final UnlockAction INSTANCE = new UnlockAction();

    UnlockAction() {
        super(1);
    }

    @Override
    public Unit invoke(ProviderContext it) {
        ParentalLock instance = ParentalLock.INSTANCE;
        final Activity activity = it.activity;
        final Function0<Unit> onDismiss = it.onDismiss;
        // code and defaultCode are read through getValue() on every invocation, so the branch
        // always follows the current values.
        String code = ParentalLock.code.getValue();
        // A non-default code must be entered before it can be changed
        if (code != null && !Intrinsics.areEqual(code, ParentalLock.defaultCode.getValue())) {
            // The activity and onDismiss go into ActivityScheduleAction, which is wrapped in
            // CodeEntryHandler with false. The number dialog shows the ch_restricted_unlock prompt
            // and is attached to the activity by setUpDialog.
            ActivityScheduleAction listener = new ActivityScheduleAction(activity, onDismiss);
            new NumberInputDialog(null, R.string.ch_restricted_unlock, new CodeEntryHandler(false, listener), 1).setUpDialog(activity);
        } else {
            // With no code, or the default code, promptCodeChange runs directly with the literal
            // 1. onDismiss is passed on in both branches and never called here.
            instance.promptCodeChange(activity, 1, onDismiss);
        }
        return Unit.INSTANCE;
    }
}

final class DurationLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final DurationLabel INSTANCE = new DurationLabel();

    DurationLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.duration_to_keep_access);
    }
}

final class DurationIconProvider extends Lambda<net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> implements Function1<ProviderContext, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue> {
    public static final DurationIconProvider INSTANCE = new DurationIconProvider();

    DurationIconProvider() {
        super(1);
    }

    @Override
    public net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue invoke(ProviderContext it) {
        // Returns the same IconValue.y0 constant for every context.
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y0;
    }
}

final class DurationOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final DurationOptions INSTANCE = new DurationOptions();

    DurationOptions() {
        super(1);
    }

    @Override
    public Map<String, String> invoke(ProviderContext it) {
        // Option keys are durations in minutes
        List<Integer> minutes = Arrays.asList(1, 2, 5, 10, 15, 20, 30, 40, 50, 60, 80, 100, 120, 150);
        // Both maps are LinkedHashMaps, pre-sized from their list length through mapCapacity with
        // a floor of 16, so they keep insertion order.
        int minutesCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        Map<String, String> minuteRange = new LinkedHashMap<>(minutesCapacity < 16 ? 16 : minutesCapacity);
        for (int i : minutes) {
            // Example: 5 maps key "5" to the text of CategoryNames.newBuilder(5, ' ') followed by
            // the minutes string.
            minuteRange.put(String.valueOf(i), CategoryNames.newBuilder(i, ' ').append(OttApplication.getInstance().getString(R.string.minutes)).toString());
        }
        List<Integer> hours = Arrays.asList(3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        int hoursCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Map<String, String> hoursRange = new LinkedHashMap<>(hoursCapacity < 16 ? 16 : hoursCapacity);
        for (int i2 : hours) {
            // Hour choices are keyed in minutes as well: 3 becomes "180" and 12 becomes "720", and
            // each label uses the hours string.
            String key = String.valueOf(i2 * 60);
            hoursRange.put(key, CategoryNames.newBuilder(i2, ' ').append(OttApplication.getInstance().getString(R.string.hours)).toString());
        }
        // plus copies minuteRange and then puts hoursRange; on a shared key the hours label would
        // win. The lists give 14 + 10 = 24 distinct keys, in ascending order, because the largest
        // minute key is 150 and the smallest hour key is 180.
        return MapsKt.plus(minuteRange, hoursRange);
    }
}

final class LockSettingsLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LockSettingsLabel INSTANCE = new LockSettingsLabel();

    LockSettingsLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.lock_settings);
    }
}

final class LockEditingLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LockEditingLabel INSTANCE = new LockEditingLabel();

    LockEditingLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.lock_editing);
    }
}

/**
 * Label for the FilteredSetting child, the one child not built as a ProviderOptions.
 */
final class ExtendedLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ExtendedLabel INSTANCE = new ExtendedLabel();

    ExtendedLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.settings_extended);
    }
}

/**
 * Label for the last child, which is paired with AccessActiveCheck and ResetTimerAction.
 */
final class LockImmediatelyLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final LockImmediatelyLabel INSTANCE = new LockImmediatelyLabel();

    LockImmediatelyLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext it) {
        return OttApplication.getInstance().getString(R.string.lock_immediately);
    }
}
