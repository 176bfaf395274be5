/*
 * Opens a numeric text dialog for changing a channel's number. The dialog is prefilled with the
 * current number, and the allowed range appears only in its title text. Confirmed input goes to
 * NumberInputAction along with the channel, the activity and the three callbacks. No cancel
 * handler is given. Invoking it returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class NumberEditAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel channel;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function0<Unit> onDone;
    public final Function1<BottomSheet, Unit> onSettingsChanged;
    public final int number;

    public NumberEditAction(int i, Activity activity, Channel channel, Function0<Unit> visitChildren, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.number = i;
        this.activity = activity;
        this.channel = channel;
        this.onDone = visitChildren;
        this.onChannelChanged = (Function1<Channel, Unit>) function1;
        this.onSettingsChanged = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public Object invoke() {
        String name = OttApplication.getInstance().getString(R.string.ch_opt_change_number) + " (0, 1-9999)";
        TextInputDialog textInputDialog = new TextInputDialog(name, true, false, 4);
        // Builds the decimal text of the current number, for example 42 becomes "42", used both as
        // the default and as the initial field text.
        String numberText = new StringBuilder().append("").append(this.number).toString();
        if (numberText != null) {
            textInputDialog.defaultValue = numberText.toString();
            textInputDialog.initialText = numberText.toString();
        }
        textInputDialog.sampleText = "123";
        textInputDialog.display(this.activity, null, new NumberInputAction(this.channel,
                this.activity, this.onDone, this.onChannelChanged, this.onSettingsChanged));
        return Unit.INSTANCE;
    }
}
