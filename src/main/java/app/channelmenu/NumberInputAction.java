/*
 * Handles the text typed as a new channel number. A parsed number is looked up within the
 * channel's category through metaStore.findTrack. If the number is free, or is already held by
 * this channel, it is assigned and the channel menu reopens. If another channel holds it, a bottom
 * sheet shows both channels with the number, and each choice continues through its own action.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.http.JsonUtils;
import app.player3.OttApplication;
import app.background.tasks.TaskScheduler;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

public final class NumberInputAction extends Lambda implements Function1 {
    public final Channel $channel;
    public final Activity $activity;
    public final Function0<Unit> $onDone;
    public final Function1<Channel, Unit> $onChange;
    public final Function1<BottomSheet, Unit> $onDialog;

    @Override
    public final Object invoke(Object obj) {
        // Input that does not parse assigns nothing and the menu reopens.
        Integer parsedNumber = JsonUtils.parseOrNull((String) obj);
        if (parsedNumber == null) {
            ChannelMenu.INSTANCE.show(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onDialog);
            return Unit.INSTANCE;
        }
        int iParseIntOr = parsedNumber;
        Channel channelFindTrack = TaskScheduler.metaStore.findTrack(iParseIntOr, true, false, this.$channel.category);
        // Example: entering 5 for a channel already at 5 finds that same channel, so setPosition
        // runs again and no prompt appears.
        if (channelFindTrack == null || Intrinsics.areEqual(channelFindTrack, this.$channel)) {
            TaskScheduler.metaStore.setPosition(this.$channel, iParseIntOr);
            ChannelMenu.INSTANCE.show(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onDialog);
        } else {
            Activity activity = this.$activity;
            String string = OttApplication.getInstance().getString(R.string.number_already_taken);
            BottomSheet bottomSheet = new BottomSheet(string, new ChannelOptionsAction(this.$channel, activity, this.$onDone, this.$onChange, this.$onDialog), false, 4);
            // Choosing this entry runs ShowChannelIndexAction with the channel and the number. Its
            // label pairs this channel's display name with the number, for example "News = 5".
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.ch_opt_change_number), 0, this.$channel.getDisplayName() + " = " + iParseIntOr, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ShowChannelIndexAction(this.$channel, iParseIntOr, this.$activity, this.$onDone, this.$onChange, this.$onDialog), 262138);
            String string2 = OttApplication.getInstance().getString(android.R.string.cancel);
            // The cancel entry is labelled with the channel that currently holds the number. It
            // only reopens the menu through ConfirmNumberAction, so both channels keep their
            // numbers.
            BottomSheet.addItem(bottomSheet, string2, 0, channelFindTrack.getDisplayName() + " = " + iParseIntOr, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ConfirmNumberAction(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onDialog), 262138);
            bottomSheet.present(this.$activity);
        }
        return Unit.INSTANCE;
    }

    public NumberInputAction(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1,
            Function1<? super BottomSheet, Unit> function12) {
        super(1);
        this.$channel = channel;
        this.$activity = activity;
        this.$onDone = function0;
        this.$onChange = (Function1<Channel, Unit>) function1;
        this.$onDialog = (Function1<BottomSheet, Unit>) function12;
    }
}
