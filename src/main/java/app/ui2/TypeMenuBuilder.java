package app.ui2;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingsUtils;
import wl.beast.reloaded.R;

/**
 * Builds and shows the bottom sheet that lists every player menu type.
 */
public final class TypeMenuBuilder extends Lambda implements Function0 {
    public final Activity activity;
    public final ActivityController menu;

    @Override
    public Object invoke() {
        String title = OttApplication.getInstance().getString(R.string.pla_menu_type);
        ActivityController menu = this.menu;
        Activity activity = this.activity;
        OpenPlayerAction dismissAction = new OpenPlayerAction(menu, activity);
        BottomSheet sheet = new BottomSheet(title, dismissAction, false, 4);
        // In each entry, first is the type id and third yields the label. An item is checked when
        // its id equals the current playerMenuType setting, and selecting it runs ApplyTextLater with
        // that id.
        for (Triple type : PlayerMenuTypes.MENU_TYPES) {
            String typeId = (String) type.getFirst();
            BottomSheet.addItem(sheet, (CharSequence) ((Function0) type.getThird()).invoke(), 0, null, 0, null, false, false,
                    null, null, null, null, SettingsUtils.matchesOption(AppSettings.playerMenuType, false, 1, null, typeId),
                    false, null, null, null, null, null, new ApplyTextLater(typeId, menu, activity), 260094);
        }
        sheet.present(this.activity);
        return Unit.INSTANCE;
    }

    public TypeMenuBuilder(Activity activity, ActivityController menu) {
        super(0);
        this.activity = activity;
        this.menu = menu;
    }
}
