/*
 * A click listener shared by several views, choosing its behaviour from the integer kind and
 * casting the stored target to match. Kind 0 forwards the view to a Function1, 1 runs the HUD
 * error action, 2 moves a SeekDialog forward a minute, 3 dismisses a controller's dialog, and any
 * other value lists recent search queries in a bottom sheet.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.settings.ErrorOption;
import app.strings.StringDecoder;
import app.ui2.BaseDialog;
import app.ui2.BottomSheet;
import app.ui2.ActivityController;
import app.ui2.SearchDialog;
import app.ui2.SeekDialog;
import player2.KeyHandler;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import wl.beast.reloaded.R;

public final class ClickDispatcherAlt implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcherAlt(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Function1 function1 = (Function1) this.target;
            int i2 = ProviderEditFragment.zero;
            StringDecoder.decode(-5947211945202316856L);
            function1.invoke(view);
        } else if (i == 1) {
            PlayerActivity playerActivity = ((PlayerHud) this.target).activity;
            KeyHandler.executeActionDefault((playerActivity == null ? null : playerActivity).getKeyHandler(), ErrorOption.HUD_ACTION, null, 2);
        } else if (i == 2) {
            SeekDialog seekDialog = (SeekDialog) this.target;
            // Each click adds one to offsetMinutes before tempUpdateStatus runs, so the update
            // sees the new offset.
            seekDialog.offsetMinutes++;
            seekDialog.tempUpdateStatus();
        } else if (i != 3) {
            SearchDialog searchDialog = (SearchDialog) this.target;
            OttApplication application = OttApplication.NONE;
            // When isBusy() returns false, a premium-required message is shown and no sheet opens;
            // the sheet is built only when it returns true.
            if (!OttApplication.getInstance().isBusy()) {
                ChannelManager.instance.showMessage(searchDialog.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                return;
            }
            BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.category_recent_channels), null, false, 6);
            for (String str : searchDialog.recentQueries) {
                // Each recent query becomes one sheet item whose action is a QuerySetter bound to
                // this dialog and that query.
                BottomSheet.addItem(bottomSheet, str, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new app.ui2.QuerySetter(searchDialog, str), 262142);
            }
            bottomSheet.present(searchDialog.activity);
        } else {
            BaseDialog playerMenu = (ActivityController) this.target;
            playerMenu.getDialog().dismiss();
        }
    }
}
