/*
 * Deferred action that shows a bottom sheet for picking a channel's time-shift value, titled with
 * the localized label followed by " (TZ)". Choosing an entry runs a ShowChannelEditorAction that
 * carries the entry's value and the captured callbacks. The sheet's DialogOpener reopens the
 * channel menu with the same callbacks. The tz stored in ChannelMeta decides which entry is marked
 * as selected.
 */
package app.channelmenu;

import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.content.Channel;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeShiftPicker extends Lambda implements Function0 {
    public final ChannelMeta prefs;
    public final Activity activity;
    public final Channel item;
    public final Function0<Unit> onCancel;
    public final Function1<Channel, Unit> onSelect;
    public final Function1<BottomSheet, Unit> onResult;

    @SuppressWarnings("unchecked")
    public TimeShiftPicker(ChannelMeta channelMeta, Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super BottomSheet, Unit> function12) {
        super(0);
        this.prefs = channelMeta;
        this.activity = activity;
        this.item = channel;
        this.onCancel = function0;
        this.onSelect = (Function1<Channel, Unit>) function1;
        this.onResult = (Function1<BottomSheet, Unit>) function12;
    }

    @Override
    public final Object invoke() {
        // The title is read from application resources on every invocation, so it follows the
        // current locale.
        BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.cfg_time_shift_from_utc) + " (TZ)", new DialogOpener(item, activity, onCancel, onSelect, onResult), false, 4);
        // one entry per hour offset from -12 to +12
        for (int i = -12; i < 13; i++) {
            Integer tz = prefs.tz;
            // A null tz counts as 0, so with no stored value the "0" entry is marked. A tz of 3
            // marks the "3" entry, and a tz outside -12..12 marks no entry.
            Boolean selected = i == (tz != null ? tz.intValue() : 0);
            BottomSheet.addItem(bottomSheet, String.valueOf(i), 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new ShowChannelEditorAction(i, item, activity, onCancel, onSelect, onResult), 260094);
        }
        // The sheet is shown only after all 25 entries have been added.
        bottomSheet.present(activity);
        return Unit.INSTANCE;
    }
}
