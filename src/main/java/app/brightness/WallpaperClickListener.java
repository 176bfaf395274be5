/*
 * Handles a click on one wallpaper cell. It saves that cell's position as the chosen wallpaper and
 * clears any custom one, then refreshes the active player's wallpaper when the host is
 * MainActivity, and finally closes the selection dialog.
 */
package app.brightness;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import android.app.Activity;
import android.view.View;

import app.player3.HomeFragment;
import app.settings.AppSettings;
import app.strings.StringDecoder;

import studio.daldefen.ottnavigator.MainActivity;



/**
 * Listener for selecting a wallpaper thumbnail.
 */
public final class WallpaperClickListener implements View.OnClickListener {

    public final int position;
    public final Activity activity;
    public final WallpaperSource.WallpaperSelectFragment fragment;

    /**
     * position is the grid item this listener was bound to; a new listener is set on each bind, so
     * it follows the cell's current item.
     */
    public WallpaperClickListener(int position, Activity activity, WallpaperSource.WallpaperSelectFragment fragment) {
        this.position = position;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.decode(-5947181940560787000L);
        StringDecoder.decode(-5947181983510459960L);

        // Save selected wallpaper position
        AppSettings.INSTANCE.putAll(MapsKt.linkedMapOf(new Pair[]{
                new Pair<>(AppSettings.CUSTOM_WALLPAPER, null),
                new Pair<>(AppSettings.WALLPAPER_INDEX, Integer.valueOf(position))
        }));

        // If activity is MainActivity, reload wallpaper in active player
        MainActivity mainActivity = (activity instanceof MainActivity) ? (MainActivity) activity : null;
        // Any other host activity skips the reload, but the choice is still saved and the dialog
        // still closed.
        if (mainActivity != null) {
            HomeFragment player = mainActivity.getActivePlayer();
            if (player != null) {
                player.loadWallpaper(player.wallpaper);
            }
        }

        // Close the dialog
        fragment.dismissIfShowing();
    }
}
