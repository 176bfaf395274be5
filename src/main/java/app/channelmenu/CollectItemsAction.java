/*
 * Appends each Channel it is invoked with to the list given at construction. A walk that calls it
 * once per channel fills that list in visit order, keeping duplicates and nulls as passed.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import java.util.ArrayList;

public final class CollectItemsAction extends Lambda<Unit> implements Function1<Channel, Unit> {

    public final ArrayList<Channel> items;

    public CollectItemsAction(ArrayList<Channel> arrayList) {
        super(1);
        this.items = arrayList;
    }

    @Override
    public Unit invoke(Channel channel) {
        this.items.add(channel);
        return Unit.INSTANCE;
    }
}
