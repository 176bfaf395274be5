/*
 * Opens a bottom sheet that lists every named profile icon for the captured profile. Each row
 * shows an icon and its name, and the row matching the profile's current icon is flagged. Choosing
 * a row runs LaunchPlayerAction with that name, and RefreshAction for the same profile is given as
 * the sheet's own callback.
 */
package app.background.tasks;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Map;

import app.model.PlaylistEntry;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import wl.beast.reloaded.R;

public final class ChangeImageAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final PlaylistEntry $this_run;
    public final Function0<Unit> $onDone;

    @Override
    public Object invoke() {
        String strString = OttApplication.getInstance().getString(R.string.change_image);
        Activity activity = this.$activity;
        PlaylistEntry playlistEntry = this.$this_run;
        Function0<Unit> function0 = this.$onDone;
        BottomSheet bottomSheet = new BottomSheet(strString, new RefreshAction(activity, playlistEntry, function0), false, 4);
        PlaylistEntry playlistEntry2 = this.$this_run;
        Activity activity2 = this.$activity;
        Function0<Unit> function02 = this.$onDone;
        // iconMap is lazy, so the first use here builds it through IconMapFactory. toMap keeps the
        // sorted pair order, so rows appear in name order.
        for (Map.Entry<String, IconValue> entry : ProfileManager.iconMap.getValue().entrySet()) {
            // The sixth argument is true only for the row whose key equals the profile's icon; a
            // null or unknown icon flags no row.
            BottomSheet.addItem(bottomSheet, entry.getKey(), 0, null, 0, null, Intrinsics.areEqual(playlistEntry2.icon, entry.getKey()), false, null, entry.getValue(), null, null, null, false, null, null, null, null, null, new LaunchPlayerAction(playlistEntry2, entry.getKey(), activity2, function02), 261854);
        }
        bottomSheet.present(this.$activity);
        return Unit.INSTANCE;
    }

    public ChangeImageAction(Activity activity, PlaylistEntry playlistEntry, Function0<Unit> function0) {
        super(0);
        this.$activity = activity;
        this.$this_run = playlistEntry;
        this.$onDone = function0;
    }
}
