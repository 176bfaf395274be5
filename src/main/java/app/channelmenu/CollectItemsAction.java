package app.channelmenu;

import app.content.Channel;
import gb.Function1;
import hb.Lambda;
import java.util.ArrayList;
import wa.Unit;

/**
 * Appends each channel it receives to the shared list in call order. Duplicates and nulls are
 * kept.
 */
public final class CollectItemsAction extends Lambda implements Function1<Channel, Unit> {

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
