package app.ui2;

import android.app.Activity;

import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import gb.Function0;
import hb.LambdaBase;
import wa.Triple;
import wa.Unit;
import wl.beast.reloaded.R;

/**
 * Builds and shows the bottom sheet that lists every player menu type.
 */
public final class TypeMenuBuilder extends LambdaBase implements Function0 {
    public final Activity activity;
    public final PlayerMenu menu;

    @Override
    public Object invoke() {
        String title = OttApplication.getAppContext().getString(R.string.pla_menu_type);
        PlayerMenu menu = this.menu;
        Activity activity = this.activity;
        TypeMenuDismissAction dismissAction = new TypeMenuDismissAction(menu, activity);
        BottomSheet sheet = new BottomSheet(title, dismissAction, false, 4);
        // In each entry, first is the type id and third yields the label. An item is checked when
        // its id equals the current MENU_TYPE setting, and selecting it runs TypeSelectAction with
        // that id.
        for (Triple type : PlayerMenuTypes.ENTRIES) {
            String typeId = (String) type.first;
            BottomSheet.addItem(sheet, (CharSequence) ((Function0) type.third).invoke(), 0, null, 0, null, false, false,
                    null, null, null, null, SettingsUtils.isCurrentValue(AppSettings.MENU_TYPE, false, 1, null, typeId),
                    false, null, null, null, null, null, new TypeSelectAction(typeId, menu, activity), 260094);
        }
        sheet.show(this.activity);
        return Unit.INSTANCE;
    }

    public TypeMenuBuilder(Activity activity, PlayerMenu menu) {
        super(0);
        this.activity = activity;
        this.menu = menu;
    }
}
