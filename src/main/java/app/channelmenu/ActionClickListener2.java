/*
 * Dispatches a view click by the integer kind fixed at construction onto the object held in
 * target, which must match the type cast in that branch. Kind 0 passes the view to a Kotlin
 * function. Kind 1 runs the default key-handler action. Kind 2 opens the "future" group of a
 * search dialog. Any other kind works on a search panel.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import app.actions.ChannelManager;
import app.browse2.SearchPanel;
import app.io.ControlWidget;
import app.player3.OttApplication;
import app.settings.ErrorOption;
import app.strings.StringDecoder;
import app.ui2.SearchDialog;
import player2.KeyHandler;
import player2.PlaybackController;

import wl.beast.reloaded.R;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function1 play = (Function1) this.target;
                StringDecoder.decode(-5947211893662709304L);
                play.invoke(view);
                return;
            case 1:
                // The target must be a ControlWidget whose context is a PlaybackController, since its
                // activity supplies the key handler.
                KeyHandler.executeActionDefault(((PlaybackController) ((ControlWidget) this.target).context).activity.getKeyHandler(), ErrorOption.SHOW_DETAILS, null, 2);
                return;
            case 2:
                ((SearchDialog) this.target).showGroup("future", false);
                return;
            default:
                SearchPanel searchPanel = (SearchPanel) this.target;
                // The index is built only when the application reports busy. Otherwise the user
                // sees the premium-required message in the panel's activity and nothing else
                // happens.
                if (OttApplication.getInstance().isBusy()) {
                    searchPanel.buildIndex();
                } else {
                    ChannelManager uiHelper = ChannelManager.instance;
                    Activity activity = searchPanel.activity;
                    uiHelper.showMessage(activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                }
        }
    }
}
