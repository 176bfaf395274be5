/*
 * Copies stored settings into static fields used for clock format, channel sorting, task pausing,
 * time offsets and source choice, then starts the first background work. That work is a delayed
 * KeyValueHandler, a main-handler probe of the permissions helper, the tag list from setting
 * "131", and a randomly delayed SqrtCheckTask. The other methods read and write two stores:
 * per-channel metadata in TaskScheduler.metaStore (a resize name and a codec number) and global
 * string values in AppCache. Numbers go into AppCache as their toString text under numeric keys.
 * Reminder times are stored as milliseconds shifted by RequestScheduler.clockOffsetMs.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelSorter;
import app.actions.TimeFormatter;
import app.content.Channel;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.player3.FlagsHolder;
import app.player3.OttApplication;
import app.playback.AnalyticsLog;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.store.AppCache;
import app.http.JsonUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import permissions.PermissionsHelper;
import app.strings.StringDecoder;

public final class AppStartupTask extends BaseTaskExecutor {

    /**
     * Edit step for a channel's metadata that overwrites its codec; a null priority clears it.
     */
    public static final class SetPriorityAction extends Lambda implements Function1 {
        public final Integer priority;

        public SetPriorityAction(Integer num) {
            super(1);
            this.priority = num;
        }

        @Override
        public Object invoke(Object obj) {
            ChannelMeta channelMeta = (ChannelMeta) obj;
            channelMeta.codec = priority;
            return Unit.INSTANCE;
        }
    }

    /**
     * The three weak references passed in are not kept; run needs no state.
     */
    public static final class StartupProbe implements Runnable {
        public StartupProbe(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3) {
        }

        @Override
        public final void run() {
            // Reads the helper's lazyState value; any exception is passed to
            // RequestScheduler.reportError instead of escaping the main handler.
            try {
                PermissionsHelper permissionsHelper = OttApplication.getInstance().permissionsHelper;
                if (permissionsHelper != null) {
                    permissionsHelper.lazyState.getValue();
                }
            } catch (Exception e) {
                RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }

    /**
     * The flag is passed to every checked or numeric setting read, and sortMode is read without
     * it. start calls this with false before any other startup work, so later tasks see these
     * static fields already filled.
     */
    public final void applySettings(boolean flag) {
        TimeFormatter.use12Hour = AppSettings.use12HourClock.isChecked(flag);
        ChannelSorter.sortMode = AppSettings.sortMode.getSelection();
        ChannelSorter.enabled = AppSettings.sortEnabled.isChecked(flag);
        ChannelSorter.ascending = AppSettings.sortAscending.isChecked(flag);
        TaskScheduler.paused = AppSettings.pauseTasks.isChecked(flag);
        // Minutes become milliseconds: a stored 90 gives 90 * 60000 = 5,400,000 ms. Every
        // timestamp this class writes adds clockOffsetMs.
        RequestScheduler.clockOffsetMs = (int) AppSettings.clockOffsetMinutes.getLong(flag) * 60000L;
        RequestScheduler.displayOffsetMs = (int) AppSettings.lastSyncMinutes.getLong(flag) * 60000L;
        SourceResolver.sourceType = AppSettings.sourceType.getChoice(flag);
        ChannelSorter.sortingDisabled = AppSettings.sortingDisabled.isChecked(flag);
        ChannelSorter.favoritesFirst = AppSettings.favoritesFirst.isChecked(flag);
    }

    /**
     * The result is the key of the first resizeOptions entry whose name equals the chosen resize;
     * ChannelNameResolver maps such a key back to a name.
     */
    public final int getChannelGroupId(Channel channel) {
        // A per-channel resize takes precedence over the default resize setting; the name is then
        // mapped to its index in AppSettings.resizeOptions, 0 when it names none.
        String resize = TaskScheduler.metaStore.getItem(channel).resize;
        if (resize == null) {
            resize = AppSettings.getString$default(AppSettings.defaultResize, false, 1, null);
        }
        for (java.util.Map.Entry<Integer, String> option : AppSettings.resizeOptions.entrySet()) {
            if (Intrinsics.areEqual(option.getValue(), resize)) {
                return option.getKey();
            }
        }
        return 0;
    }

    /**
     * Returns the stored codec only if it equals the first value of some Pair in codecOptions. For
     * example, with pairs starting 1 and 2, a codec of 2 gives 2, while 5 or no codec gives 0.
     */
    public final int getChannelPosition(Channel channel) {
        Integer codec = TaskScheduler.metaStore.getItem(channel).codec;
        int position = 0;
        if (codec != null) {
            Objects.requireNonNull(AppSettings.Companion);
            Iterable options = AppSettings.codecOptions.values();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (Pair pair : (Iterable<Pair>) options) {
                arrayList.add(((Number) pair.getFirst()).intValue());
            }
            if (arrayList.contains(codec)) {
                position = codec;
            }
        }
        return position;
    }

    /**
     * Reads the key putSetting writes; a missing value returns the fallback.
     */
    public final String getSettingValue(String key, String fallback) {
        String value = AppCache.INSTANCE.getGlobalValue(key);
        return value == null ? fallback : value;
    }

    /**
     * Stores the number's toString text, so getIntSetting and getLongSetting$default parse it
     * back.
     */
    public final void putSetting(String key, Number number) {
        AppCache.INSTANCE.putGlobalValue(key, number.toString());
    }

    /**
     * Stores now plus the clock offset, plus 7 days (604,800,000 ms) when delayed, under key
     * "109". The next two methods do the same under "110" and "108".
     */
    public final void scheduleFirstReminder(boolean delayed) {
        long delay = JsonUtils.daysToMillis(7);
        putSetting("109", System.currentTimeMillis() + RequestScheduler.clockOffsetMs + (!delayed ? 0L : delay));
    }

    public final void scheduleSecondReminder(boolean delayed) {
        long delay = JsonUtils.daysToMillis(7);
        putSetting("110", System.currentTimeMillis() + RequestScheduler.clockOffsetMs + (!delayed ? 0L : delay));
    }

    public final void scheduleThirdReminder(boolean delayed) {
        long delay = JsonUtils.daysToMillis(7);
        putSetting("108", System.currentTimeMillis() + RequestScheduler.clockOffsetMs + (!delayed ? 0L : delay));
    }

    /**
     * Here the delay is counted in hours: amount 3 adds 10,800,000 ms before it is stored under
     * "122".
     */
    public final void scheduleWithDelay(boolean delayed, int amount) {
        long delay = JsonUtils.hoursToMillis(amount);
        putSetting("122", System.currentTimeMillis() + RequestScheduler.clockOffsetMs + (!delayed ? 0L : delay));
    }

    /**
     * A priority equal to AppSettings.defaultCodec is stored as null, so a channel on the default
     * codec has no entry of its own.
     */
    public final void setChannelPriority(Channel channel, Integer num) {
        // The default codec is stored as no priority.
        if (num != null) {
            int defaultCodec = AppSettings.defaultCodec.getInt();
            if (num.intValue() == defaultCodec) {
                num = null;
            }
        } else {
            num = null;
        }
        TaskScheduler.metaStore.getItem(channel).edit(new SetPriorityAction(num));
    }

    @Override // app.background.tasks.BaseTaskExecutor
    public void start() {
        // A failure in settings or in scheduling KeyValueHandler is only logged, and the rest of
        // startup still runs.
        try {
            applySettings(false);
            g9.e store = new g9.e();
            RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.secondsToMillis(10), new KeyValueHandler(store));
        } catch (Exception e) {
            AnalyticsLog.logThrowable(e);
        }
        // A delay of 0 or less posts the probe to the main handler at once; -1 is used here.
        long delay = Integer.valueOf(-1).longValue();
        StartupProbe runnable = new StartupProbe(null, null, null);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(runnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
        }
        // Sets bit 3 (value 8) of the shared flags and keeps the other bits.
        FlagsHolder.flags |= 8;
        androidx.lifecycle.o_2 tagsLive = AppState.tagsLive;
        // Setting "131" holds a comma-separated list with blank parts dropped; a missing or blank
        // setting publishes EmptyList.INSTANCE.
        String tagsSetting = JsonUtils.nullIfBlank(getSettingValue("131", null));
        Object tags;
        if (tagsSetting != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            tags = arrayList;
            // For example, "news,,sport" yields ["news", "sport"].
            for (String part : (Iterable<String>) StringsKt.split(tagsSetting, new String[]{","}, false, 0)) {
                String tag = JsonUtils.nullIfBlank(part);
                if (tag != null) {
                    arrayList.add(tag);
                }
            }
        } else {
            tags = EmptyList.INSTANCE;
        }
        tagsLive.k(tags);
        // The bitrates array goes to SqrtCheckTask, which runs after a random delay of 7 to 15
        // seconds.
        int[] bitrates = OttApplication.getInstance().getBitrates();
        StringDecoder.decode(-5947164060611933752L);
        RequestScheduler.INSTANCE.scheduleDelayed(JsonUtils.randomBetween(JsonUtils.secondsToMillis(7), JsonUtils.secondsToMillis(15)), new SqrtCheckTask(bitrates));
    }

    @Override // app.background.tasks.BaseTaskExecutor
    public void stop() {
    }

    /**
     * A missing key returns defaultValue, and so does text that parseInt rejects.
     */
    public final int getIntSetting(String key, int defaultValue) {
        String settingValue = getSettingValue(key, null);
        return settingValue == null ? defaultValue : app.http.JsonUtils.parseInt(settingValue, defaultValue);
    }

    /**
     * Follows the Kotlin default-argument pattern: when bit 2 of mask is set, the passed default
     * is replaced by 0. A missing or unparsable value then returns that fallback.
     */
    public static long getLongSetting$default(AppStartupTask task, String key, long defaultValue, int mask) {
        long fallback = (mask & 2) != 0 ? 0L : defaultValue;
        return JsonUtils.toLongOr(task.getSettingValue(key, null), fallback);
    }

    /**
     * Reads comma-separated ids from lockOnExitPref. The method returns no ids if there are no
     * accounts, if the text is blank or "0", or if no parsed id equals an account id. Otherwise
     * every parsed id is returned, including ids of no account. For example, with "3,abc,7" and
     * account 7 the result is [3, 0, 7], because text that does not parse becomes 0.
     */
    public final int[] getActiveSourceIds() {
        List<ProviderRepository.Account> accounts = ProviderRepository.INSTANCE.getAccounts(true);
        if (accounts.isEmpty()) {
            return new int[0];
        }
        String storedIds = SettingKeys.lockOnExitPref.getValue();
        if (storedIds == null || StringsKt.isBlank(storedIds) || Intrinsics.areEqual(storedIds, "0")) {
            return new int[0];
        }
        Iterable parts = StringsKt.split(storedIds, new char[]{','}, false, 0);
        List<Integer> parsedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            parsedIds.add(app.http.JsonUtils.parseInt(part, 0));
        }
        // The stored ids are used only if at least one of them belongs to an account.
        boolean noneMatches = true;
        for (int id : parsedIds) {
            boolean matches = false;
            for (ProviderRepository.Account account : accounts) {
                if (account.id == id) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                noneMatches = false;
                break;
            }
        }
        if (noneMatches) {
            return new int[0];
        }
        // The text is split and parsed a second time to build the int array; the result matches
        // parsedIds.
        Iterable parts2 = StringsKt.split(storedIds, new char[]{','}, false, 0);
        Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts2, 10));
        for (String part : (Iterable<String>) parts2) {
            ids.add(app.http.JsonUtils.parseInt(part, 0));
        }
        int[] result = new int[ids.size()];
        Iterator<Integer> it = ids.iterator();
        int index = 0;
        while (it.hasNext()) {
            result[index] = it.next().intValue();
            index++;
        }
        return result;
    }
}
