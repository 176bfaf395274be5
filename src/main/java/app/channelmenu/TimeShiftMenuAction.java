/*
 * Shows a sheet of UTC time-shift offsets for a category. Each item carries a MoveChannelAction
 * that captures its offset along with the category, the activity and both callbacks.
 * ChannelMoveDelegate, built from the same state, is the back action.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class TimeShiftMenuAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category category;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChange;

    public TimeShiftMenuAction(Activity ctx, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.activity = ctx;
        this.category = category;
        this.onDone = onDone;
        this.onChange = (Function1<Category, Unit>) onChange;
    }

    @Override
    public Object invoke() {
        // The title is the time-shift label with a fixed decoded suffix, the same pair as the
        // time-shift item in the category menu.
        String title = OttApplication.getInstance().getString(R.string.cfg_time_shift_from_utc) + StringDecoder.decode(-5947183903360841272L);
        BottomSheet sheet = new BottomSheet(title, new ChannelMoveDelegate(this.category, this.activity, this.onDone, this.onChange), false, 4);
        // The offsets run from -12 to +12 inclusive, which gives 25 items. For example, picking
        // the fourth item passes -9.
        for (int i = -12; i < 13; i++) {
            // Boolean.FALSE leaves every offset unticked, because the current shift of the
            // category is not looked up here.
            BottomSheet.addItem(sheet, String.valueOf(i), 0, null, 0, null, false, false, null, null, null, null, Boolean.FALSE, false, null, null, null, null, null, new MoveChannelAction(i, this.category, this.activity, this.onDone, this.onChange), 260094);
        }
        sheet.present(this.activity);
        return Unit.INSTANCE;
    }
}
