package app.ui2;

import android.view.View;

import app.browse2.ChannelMenu;
import app.content.Category;

/**
 * One click listener for two targets. Kind 0 opens category details on an ConfigController; any other
 * kind forwards the argument to a ChannelMenu. target and argument must match kind, or the casts
 * fail.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConfigController.openDetails((ConfigController) this.target, (Category) this.argument, null, null, false, null, 30);
                return;
            default:
                ((ChannelMenu) this.target).onItemClicked(this.argument);
                return;
        }
    }
}
