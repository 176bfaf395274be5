/*
 * Renumbers the channels of one category consecutively from a starting number and writes each new
 * number into the shared metadata store. A channel outside the category that held one of those
 * numbers has its number cleared. Afterwards, unless the category is a Category2, it runs an
 * ActivityOptionAction for the category. When the edit lock setting is on, the application is busy
 * and the parental lock is locked, it instead routes that action through the unlock dialog.
 * Invoking it takes no arguments and returns Unit.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.SetIndexAction;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class CategoryMapper extends Lambda implements Function0 {
    public final Activity activity;
    public final int index;
    public final Category provider;

    public CategoryMapper(int index, Category provider, Activity activity) {
        super(0);
        this.index = index;
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int index = this.index;
        Iterable catChs = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.provider, false, false, false, false, 30);
        // Presized to the channel count, or to 10 when the source is not a Collection.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(catChs, 10));
        for (Object obj : catChs) {
            // Numbers follow iteration order: with index 5 and channels A, B, C the pairs are A→5,
            // B→6, C→7.
            pairs.add(new Pair(obj, index));
            index++;
        }
        // If the same channel appears twice, toMap keeps its last pair, so that channel ends up
        // with the higher number.
        Map map2 = MapsKt.toMap(pairs);

        // channels that already hold a number, keyed by that number
        Iterable allChList = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, false, false, false, 31);
        ArrayList catIndexChs = new ArrayList();
        Iterator it2 = allChList.iterator();
        while (it2.hasNext()) {
            Channel channel = (Channel) it2.next();
            Pair pair = null;
            // Channels whose num is null have no entry, so they can never be the target of the
            // clearing step below.
            Integer k = TaskScheduler.metaStore.getItem(channel).num;
            if (k != null) {
                pair = new Pair(k, channel);
            }
            if (pair != null) {
                catIndexChs.add(pair);
            }
        }
        // If two channels share a number, toMap keeps only the later one, so only that channel can
        // be cleared for that number.
        Map map3 = MapsKt.toMap(catIndexChs);

        for (Object obj : map2.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Channel key = (Channel) entry.getKey();
            int position = ((Number) entry.getValue()).intValue();
            MetaStore metaStore = TaskScheduler.metaStore;
            metaStore.getItem(key).edit(new SetIndexAction(position));
            // Looks up who held this number before renumbering began, not after the edit just
            // made.
            Channel stored = (Channel) map3.get(position);
            // another channel held this number: clear it there
            if (stored != null && !Intrinsics.areEqual(stored, key) && !map2.containsKey(stored)) {
                metaStore.getItem(stored).num = null;
                metaStore.itemSyncer.runIfDue();
            }
        }

        Category provider = this.provider;
        Activity activity = this.activity;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        if (!(provider instanceof Category2)) {
            ActivityOptionAction action = new ActivityOptionAction(provider, activity, null, null);
            boolean restricted = AppSettings.getBoolean$default(AppSettings.editLock, false, 1, null);
            // Each of the three conditions must hold for the dialog path; if any is false the
            // action runs directly below.
            if (restricted && OttApplication.getInstance().isBusy()) {
                ParentalLock parentalLock = ParentalLock.INSTANCE;
                if (parentalLock.isLocked()) {
                    ParentalLock.showUnlockDialog(parentalLock, activity, false,
                            app.lock.RestrictedNotice.show(R.string.editing_is_restricted,
                                    ChannelManager.instance, activity, null, action), 2);
                    // On the locked path the action is handed to the restricted notice and is not
                    // run here.
                    return Unit.INSTANCE;
                }
            }
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
