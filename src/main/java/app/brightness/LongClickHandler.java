/*
 * One long-click listener type serves three uses, chosen by $r8$classId. Case 0 handles launcher
 * menu items, case 1 a ConfigController category, and any other value a ChannelMenu. f$0 and f$1
 * hold the two objects each case casts and uses. Every case consumes the event except case 1,
 * which returns the result of showItemMenu.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.settings.AppSettings;
import app.settings.FilteredSetting;
import app.settings.MainMenuItems;
import app.settings.ProviderOptions;
import app.background.tasks.ParentalLock;
import app.ui2.ConfigController;
import app.player3.HomeFragment;
import app.content.Category;
import app.browse2.ChannelMenu;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import app.strings.StringDecoder;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Fixed at construction. The casts below succeed only when f$0 and f$1 have the types that
     * this branch expects.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public LongClickHandler(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        switch (this.$r8$classId) {
            case 0:
                LauncherMenu this$0 = (LauncherMenu) this.f$0;
                LauncherMenu.MenuItem tag = (LauncherMenu.MenuItem) this.f$1;
                StringDecoder.decode(-5947181150286804536L);
                StringDecoder.decode(-5947181180351575608L);
                // Long clicks are ignored while the activity is finishing, but true is still
                // returned.
                if (!this$0.activity.isFinishing()) {
                    // The item's own handler wins. The settings fallback runs only when there is
                    // no handler and the sortOrderKey value is zero or more.
                    Function2<Activity, HomeFragment, Unit> function2 = tag.onLongClick;
                    if (function2 != null) {
                        function2.invoke(this$0.activity, this$0.host);
                    } else if (AppSettings.getInt$default(AppSettings.sortOrderKey, false, 1, null) >= 0) {
                        // When ParentalLock reports locked and showDetailsKey is set, builds a
                        // five-entry list and launches it under a screen titled by
                        // SelectScreenTitleGetter. Otherwise it launches the full MainMenuItems
                        // screen.
                        if (ParentalLock.INSTANCE.isLocked() && AppSettings.getBoolean$default(AppSettings.showDetailsKey, false, 1, null)) {
                            ProviderOptions[] items = new ProviderOptions[5];
                            items[0] = MainMenuItems.FIRST_ITEM;
                            items[1] = MainMenuItems.SECOND_ITEM;
                            items[2] = new ProviderOptions(false, ClearDataTextGetter.INSTANCE, null, null, ClearDataIconGetter.INSTANCE, null, null, null, null, null, null, ReloadEnabledCheck.INSTANCE, null, null, ReloadClickAction.INSTANCE, false, null, null, false, false, true, false, 1030125);
                            items[3] = new FilteredSetting(SettingsTitleLookup.INSTANCE, null, 2);
                            items[4] = new ProviderOptions(false, SelectScreenTitleLookup.INSTANCE, null, null, null, null, null, null, null, null, null, null, null, null, new RefreshAction(this$0), false, null, null, false, false, false, false, 4177917);
                            List list = Arrays.asList(items);
                            new ProviderOptions(false, SelectScreenTitleGetter.INSTANCE, null, null, null, null, null, null, null, null, null, null, list, null, null, false, null, null, false, false, false, false, 4190205).launch(this$0.activity, null);
                        } else {
                            new MainMenuItems().launch(this$0.activity, null);
                        }
                    }
                }
                // Consumed in every branch of case 0, even when nothing was launched.
                return true;
            case 1:
                ConfigController this$02 = (ConfigController) this.f$0;
                Category item = (Category) this.f$1;
                // Whether the click counts as handled is left to showItemMenu.
                return this$02.showItemMenu(item);
            default:
                ChannelMenu this$03 = (ChannelMenu) this.f$0;
                // f$1 is passed untyped, so onSelect receives whatever object the listener was
                // built with.
                this$03.onSelect(this.f$1);
                return true;
        }
    }
}
