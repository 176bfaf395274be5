/*
 * Opens a second bottom sheet for choosing among a channel's sibling sources. The title and a
 * status line with the current channel's display name come first, then one item per sibling in
 * list order. Each sibling item carries a ResetAndRefreshAction for the current channel, that
 * sibling and onDone. ChannelMenu supplies the siblings already sorted and merged through a
 * TreeSet.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.List;

import app.content.Channel;
import app.ui2.BottomSheet;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SelectSourceAction extends Lambda implements Function0 {
    public final Activity activity;

    @Override
    public Object invoke() {
        String ttl = OttApplication.getInstance().getString(R.string.select_another_media_source);
        // Carries every sheet callback and is passed as the new sheet's second constructor
        // argument.
        ShowDialogAction nextdec = new ShowDialogAction(channel, activity, onDone, onChannelChanged, onSheet);
        BottomSheet sheet = new BottomSheet(ttl, nextdec, false, 4);
        BottomSheet.addStatus(sheet, channel.getDisplayName(), null, 2);

        // An item starts checked when its sibling equals the current channel under equals. With
        // siblings A and B on channel B, only B's item is checked. An empty list leaves just the
        // status line.
        for (Channel it : siblings)
            BottomSheet.addItem(sheet, it.getDisplayName(), 0, null, 0, null, false, false, null, null, null, null, Intrinsics.areEqual(it, channel), false, null, null, null, null, null, new ResetAndRefreshAction(channel, it, onDone), 260094);
        sheet.present(activity);
        return Unit.INSTANCE;
    }

    public final Channel channel;
    public final List<Channel> siblings;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSheet;

    public SelectSourceAction(Channel channel, List<Channel> siblings, Activity activity, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelChanged, Function1<? super BottomSheet, Unit> onSheet) {
        super(0);
        this.channel = channel;
        this.siblings = siblings;
        this.activity = activity;
        this.onDone = onDone;
        this.onChannelChanged = (Function1<Channel, Unit>) onChannelChanged;
        this.onSheet = (Function1<BottomSheet, Unit>) onSheet;
    }
}
