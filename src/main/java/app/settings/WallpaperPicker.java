/*
 * Shows the wallpaper chooser as a BottomSheet on the ProviderContext's activity. The sheet is
 * titled with the wallpaper string, takes a CloseCallback bound to the context, and starts with a
 * status line naming the current wallpaper; four items follow, each carrying its own action object
 * bound to the same context.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.brightness.WallpaperSource;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class WallpaperPicker extends Lambda implements Function1 {
    public static final WallpaperPicker INSTANCE = new WallpaperPicker();

    public WallpaperPicker() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        String string = OttApplication.getInstance().getString(R.string.wallpaper);
        BottomSheet bottomSheet = new BottomSheet(string, new CloseCallback(providerContext), false, 4);
        String s = Preferences.getString(Preferences.customWallpaper, false, 1, null);
        // Same fallback as SummaryFromPrefs: the stored customWallpaper string, else
        // WallpaperSource's title for the wallpaperMode number.
        BottomSheet.addStatus(bottomSheet, s != null ? s : WallpaperSource.INSTANCE.titleFor(Preferences.getInt(Preferences.wallpaperMode, false, 1, null)), null, 2);
        // Items are added in this order: no, random choice, URL and gallery, with
        // ResetMainSettingsAction, ClearMainSettingsAction, ProviderInfoDialogAction and
        // StartFeedbackAction.
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.no), 0, null, 0, null, false, false, 36, null, null, null, null, false, null, null, null, null, null, new ResetMainSettingsAction(providerContext), 262014);
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.random_choice), 0, null, 0, null, false, false, 37, null, null, null, null, false, null, null, null, null, null, new ClearMainSettingsAction(providerContext), 262014);
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.provider_field_url), 0, null, 0, null, false, true, 2, null, null, null, null, false, null, null, null, null, null, new ProviderInfoDialogAction(providerContext), 261950);
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.select_from_gallery), 0, null, 0, null, false, false, 38, null, null, null, null, false, null, null, null, null, null, new StartFeedbackAction(providerContext), 262014);
        // present is called last, after the status line and all four items have been added.
        bottomSheet.present(providerContext.activity);
        return Unit.INSTANCE;
    }
}
