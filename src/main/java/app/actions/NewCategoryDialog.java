/*
 * Shows a text input dialog titled with the channel_move_new_cat string on the captured activity.
 * TextInputDialog.display gets two callbacks. An OptionalCallback wraps $onConfirm, so a null
 * $onConfirm is tolerated. A StringCallbackAdapter forwards the string it receives to $onSelected.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.OttApplication;

import app.ui2.TextInputDialog;




import wl.beast.reloaded.R;

public final class NewCategoryDialog extends Lambda implements Function0 {
    public final Activity $activity;
    public final Function0<Unit> $onConfirm;
    public final Function1<String, Unit> $onSelected;

    public NewCategoryDialog(Activity activity, Function0<Unit> function0, Function1<? super String, Unit> function1) {
        super(0);
        this.$activity = activity;
        this.$onConfirm = function0;
        this.$onSelected = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.channel_move_new_cat);
        TextInputDialog textInputDialog = new TextInputDialog(string, false, false, 6);
        Activity activity = this.$activity;
        // The wrappers turn the nullable Function0 and the Function1 into callback objects that
        // are never null.
        textInputDialog.display(activity, new OptionalCallback(this.$onConfirm), new StringCallbackAdapter(this.$onSelected));
        return Unit.INSTANCE;
    }
}
