/*
 * Opens the playback parameters sheet: invoke builds a BottomSheet, adds a speed entry that runs
 * PlaybackSpeedMenu and a brightness entry that runs ProgramRefresher, hands the sheet to
 * PlayerActions.showWifiDisplayDialog, and finally presents it on the menu's activity.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.PlayerActions;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class PlaybackClick extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PlaybackClick(PlayerMenu $receiver) {
        super(0);
        this.menu = $receiver;
    }

    @Override
    public Object invoke() {
        BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_title), null, false, 6);
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.player_menu_playback_parameters_speed), 0, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J1, null, null, null, false, null, null, null, null, null, new PlaybackSpeedMenu(this.menu), 261822);
        BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.hud_short_bright), 0, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y, null, null, null, false, null, null, null, null, null, new ProgramRefresher(this.menu), 261822);
        // Called before present, so whatever this call does with the sheet is in place when the
        // sheet is shown; both lookups are bound to this menu.
        PlayerActions.INSTANCE.showWifiDisplayDialog(sheet, this.menu.activity, new SettingsLookup(this.menu), new SettingsCodeLookup(this.menu));
        sheet.present(this.menu.activity);
        return Unit.INSTANCE;
    }
}
