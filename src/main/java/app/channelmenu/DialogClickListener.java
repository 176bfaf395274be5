package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import player2.PlaybackController;
import app.strings.StringDecoder;
import app.ui2.PlayerChannelBrowseWidget;

/**
 * The mode picks the action: 0 forwards the view to a callback, 1 dismisses the target, 2 switches
 * the player to the previous channel, and any other value dismisses the browse widget's dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogClickListener(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function1 callback = (Function1) this.target;
                int n = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211764813690424L);
                callback.invoke(view);
                return;
            }
            case 1:
                ((app.appbar.CompatDialog) this.target).dismiss();
                return;
            case 2:
                ((PlaybackController) ((app.io.ControlWidget) this.target).context).activity.getQuickSwitchView().switchChannel(false);
                return;
            default:
                ((PlayerChannelBrowseWidget) this.target).getDialog().dismiss();
                return;
        }
    }
}
