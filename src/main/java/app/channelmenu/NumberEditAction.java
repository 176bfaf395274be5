package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

/**
 * Opens a number entry prefilled with the current number. NumberInputAction applies the result
 * together with the callbacks.
 */
public final class NumberEditAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Channel channel;
    public final gb.l_2<Channel, wa.h_2> onChannelChanged;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<BottomSheet, wa.h_2> onSettingsChanged;
    public final int number;

    public NumberEditAction(int i, Activity activity, Channel channel, gb.a_2<wa.h_2> visitChildren, gb.l_2<? super Channel, wa.h_2> function1, gb.l_2<? super BottomSheet, wa.h_2> function12) {
        super(0);
        this.number = i;
        this.activity = activity;
        this.channel = channel;
        this.onDone = visitChildren;
        this.onChannelChanged = (gb.l_2<Channel, wa.h_2>) function1;
        this.onSettingsChanged = (gb.l_2<BottomSheet, wa.h_2>) function12;
    }

    @Override
    public Object invoke() {
        // The allowed range appears only in the title text; nothing here enforces it.
        String name = OttApplication.getInstance().getString(R.string.ch_opt_change_number) + " (0, 1-9999)";
        TextInputDialog textInputDialog = new TextInputDialog(name, true, false, 4);
        // For example, number 42 fills the field with "42".
        String numberText = android.support.v4.media.c_2.b("").append(this.number).toString();
        if (numberText != null) {
            // Both the default and the current value are set, so the field opens holding the
            // number.
            textInputDialog.defaultText = numberText.toString();
            textInputDialog.value = numberText.toString();
        }
        textInputDialog.keyboardMode = "123";
        // There is no cancel handler, so dismissing the dialog does nothing here.
        textInputDialog.display(this.activity, null, new NumberInputAction(this.channel,
                this.activity, this.onDone, this.onChannelChanged, this.onSettingsChanged));
        return wa.h_2.a;
    }
}
