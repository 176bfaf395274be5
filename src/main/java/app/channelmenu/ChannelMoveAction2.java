/*
 * Opens a text input dialog titled from the channel_move_new_cat resource. Cancelling runs the
 * cancel callback through InvokeIfNotNullAction. Confirming hands the entered text to
 * SetNameHandler together with the category and the completion callback. Invoking it only shows
 * the dialog and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class ChannelMoveAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onCancel;
    public final Category provider;
    public final Function0<Unit> onDone;

    public ChannelMoveAction2(Activity activity, Function0<Unit> onCancel, Category provider, Function0<Unit> onDone) {
        super(0);
        this.activity = activity;
        this.onCancel = onCancel;
        this.provider = provider;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.channel_move_new_cat, -5947185436664165944L);

        TextInputDialog textInputDialog = new TextInputDialog(title, false, false, 6);
        Activity activity = this.activity;
        InvokeIfNotNullAction funcCall = new InvokeIfNotNullAction(this.onCancel);
        Category category = this.provider;
        Function0<Unit> funcVisit = this.onDone;
        SetNameHandler pushBack = new SetNameHandler(category, funcVisit);
        textInputDialog.display(activity, funcCall, pushBack);
        return Unit.INSTANCE;
    }
}
