/*
 * Inserts a channel or category into an ordered list at a chosen position. It then edits the
 * stored order values in TaskScheduler.metaStore to match the new list, and reopens the details
 * view for the focused category/channel pair with the inserted value. Channels also apply matching
 * edits to each sibling that PlaylistCache returns. Values of any other type are inserted but
 * leave the store untouched.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import app.background.tasks.CatMeta;
import app.background.tasks.ChannelMeta;
import app.background.tasks.IncrementIndexOnlyAction;
import app.background.tasks.IncrementIntegerIndexAction;
import app.background.tasks.MetaStore;
import app.background.tasks.PlaylistCache;
import app.background.tasks.SetIndexPlusOneAction;
import app.background.tasks.SetIndexPlusOneAction2;
import app.background.tasks.SetIndexPlusOneAction3;
import app.background.tasks.SetIndexPlusOneAction4;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

public final class ListInsertAction extends Lambda implements Function1 {
    public final Object value;
    public final ArrayList<Object> list;
    public final ConfigController host;

    public ListInsertAction(Object value, ArrayList<Object> arrayList, ConfigController host) {
        super(1);
        this.value = value;
        this.list = arrayList;
        this.host = host;
    }

    @Override
    public Object invoke(Object position) {
        int index = ((Number) position).intValue();
        // A position at or past the end appends, so position 5 on a 3-item list puts the value at
        // index 3. A negative position makes add throw IndexOutOfBoundsException.
        if (index >= this.list.size()) {
            this.list.add(this.value);
        } else {
            this.list.add(index, this.value);
        }
        Object obj = this.value;
        // i is the loop counter of the category branch only.
        int i = 0;
        // Store the new order of the entries up to the inserted one, then fix the ones after it
        if (obj instanceof Channel) {
            MetaStore metaStore = TaskScheduler.metaStore;
            List meta = list;
            Channel channel = (Channel) obj;
            int size = meta.size();
            int found = 0;
            for (int i2 = 0; i2 < size; i2++) {
                Channel it = (Channel) meta.get(i2);
                // found flips only after the inserted entry is handled. So the inserted entry and
                // everything before it form the first group, and each is compared against its
                // 1-based position i2+1.
                if (found == 0) {
                    ChannelMeta itm = metaStore.getItem(it);
                    Integer order = itm.order;
                    int next = i2 + 1;
                    // An entry is edited when its order is null or not equal to i2+1. For example,
                    // after inserting X at 1 into [A,B,C], A is checked against 1 and X against 2.
                    ChannelMeta m = order == null || order.intValue() != next ? itm : null;
                    if (m != null) {
                        m.edit(new SetIndexPlusOneAction(i2));
                    }
                    Iterable siblings = PlaylistCache.INSTANCE.getSiblings(it);
                    if (siblings != null) {
                        for (Channel xit : (Iterable<Channel>) siblings) {
                            ChannelMeta xitm = metaStore.getItem(xit);
                            Integer xorder = xitm.order;
                            ChannelMeta xm = xorder == null || xorder.intValue() != next ? xitm : null;
                            if (xm != null) {
                                xm.edit(new SetIndexPlusOneAction2(i2));
                            }
                        }
                    }
                    if (Intrinsics.areEqual(it, channel)) {
                        found = 1;
                    }
                } else {
                    ChannelMeta item = metaStore.getItem(it);
                    Integer order = item.order;
                    int num = order != null ? order.intValue() : -1;
                    // Later entries are edited only when they have an order below their new
                    // 1-based position. In the example, B at i2 2 is edited if its order is under
                    // 3, and C if under 4. A null order counts as -1 and is skipped.
                    if (num != -1 && num < i2 + 1) {
                        item.edit(new SetIndexPlusOneAction3(num));
                    }
                    Iterable siblings2 = PlaylistCache.INSTANCE.getSiblings(it);
                    if (siblings2 != null) {
                        for (Channel xit2 : (Iterable<Channel>) siblings2) {
                            ChannelMeta xitm2 = metaStore.getItem(xit2);
                            Integer xorder2 = xitm2.order;
                            // Siblings of later entries are edited whenever their order differs
                            // from num + 1, unless num is -1.
                            if (num != -1 && xorder2 != null && xorder2.intValue() != num + 1) {
                                xitm2.edit(new SetIndexPlusOneAction4(num));
                            }
                        }
                    }
                }
            }
        } else if (obj instanceof Category) {
            MetaStore metaStore2 = TaskScheduler.metaStore;
            List meta2 = list;
            Category category = (Category) obj;
            int size2 = meta2.size();
            int found2 = 0;
            for (; i < size2; i++) {
                Category it3 = (Category) meta2.get(i);
                if (found2 == 0) {
                    // Categories up to the inserted one are edited unconditionally, without the
                    // order check that channels get.
                    metaStore2.getEntry(it3).edit(new IncrementIndexOnlyAction(i));
                    if (Intrinsics.areEqual(it3, category)) {
                        found2 = 1;
                    }
                } else {
                    CatMeta entry2 = metaStore2.getEntry(it3);
                    Integer order = entry2.order;
                    // Later categories follow the same rule as later channels: they are edited
                    // only when an order exists and is below i+1.
                    if (order != null && order.intValue() < i + 1) {
                        entry2.edit(new IncrementIntegerIndexAction(order));
                    }
                }
            }
        }
        ConfigController g = this.host;
        Pair focused = g.focusedPair;
        // The first and second values of focusedPair are cast to Category and Channel before
        // details are reopened with the inserted value.
        ConfigController.openDetails(g, (Category) focused.getFirst(), (Channel) focused.getSecond(), this.value, false, null, 24);
        return Unit.INSTANCE;
    }
}
