/*
 * Handles the move-category step in two forms, chosen by kind. For a single channel it builds an
 * OpenChannelAction and runs it directly or behind the parental unlock dialog. For a category it
 * opens ChannelManager's category picker with two handlers bound to that category. Each
 * constructor leaves the fields of the other form null.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;
import app.content.Category;

/**
 * Move-category item action that runs OpenChannelAction with the activity first and the callbacks
 * as given, behind the parental edit check.
 *
 * Kind 1 (the several-channels menu) opens a category picker so the chosen channels can be moved
 * to another category.
 */
public final class MoveCategoryAction extends Lambda implements Function0 {
    /**
     * 0 from the single-channel constructor, 1 from the category constructor. invoke checks it
     * first.
     */
    public final int kind;
    public final Category category;
    /**
     * Set only by the category constructor, and used only when building the GroupActionRunner.
     */
    public final Function1<Category, Unit> onChange;
    public final Activity activity;

    @Override
    public Object invoke() {
        // The category form opens its picker without the parental edit check.
        if (kind == 1) {
            return invokeForCategory();
        }
        // Passes the activity first and every sheet callback unchanged. It is created before the
        // gate so both paths share it.
        OpenChannelAction action = new OpenChannelAction(activity, channel, onDone, onChannelChanged, onSheet);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSheet;

    public MoveCategoryAction(Activity activity, Channel channel, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelChanged, Function1<? super BottomSheet, Unit> onSheet) {
        super(0);
        this.kind = 0;
        this.category = null;
        this.onChange = null;
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onChannelChanged = (Function1<Channel, Unit>) onChannelChanged;
        this.onSheet = (Function1<BottomSheet, Unit>) onSheet;
    }

    /**
     * Category form: channel, onChannelChanged and onSheet stay null. They are read only on the
     * kind 0 path, which this form never takes.
     */
    public MoveCategoryAction(Activity ctx, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.kind = 1;
        this.activity = ctx;
        this.category = category;
        this.onDone = onDone;
        this.onChange = (Function1<Category, Unit>) onChange;
        this.channel = null;
        this.onChannelChanged = null;
        this.onSheet = null;
    }

    private Object invokeForCategory() {
        Activity ctx = this.activity;
        // The two handlers receive the same category and onDone. Only the GroupActionRunner also
        // gets onChange.
        ChannelManager.showCategoryPicker(ChannelManager.instance, ctx, false, false, new ChannelMoveAction(this.category, ctx, this.onDone), new GroupActionRunner(this.category, this.activity, this.onDone, this.onChange), 6);
        return Unit.INSTANCE;
    }
}
