/*
 * Returns a new insertion-ordered map of the four stored VLC_QUALITY values "1" to "4" to
 * localized labels. "1" is labeled with the plain no string, and "2", "3" and "4" with the speed,
 * middle and high profile strings. ArchiveSetting uses it as the choice map of the VLC quality
 * entry.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class ProfileQualityChoices extends Lambda implements Function1 {

    public static final ProfileQualityChoices INSTANCE = new ProfileQualityChoices();

    public ProfileQualityChoices() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MapsKt.linkedMapOf(new Pair<>("1", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no)), new Pair<>("2", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_speed_q)), new Pair<>("3", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_middle_q)), new Pair<>("4", OttApplication.getInstance().getString(wl.beast.reloaded.R.string.profile_high_q)));
    }
}
