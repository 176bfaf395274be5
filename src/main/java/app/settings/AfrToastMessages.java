/*
 * Builds the lines of a message listing the host activity's display modes, sorted through
 * ModeComparator, or a single not-supported line when there are too few modes.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.os.Build;

import app.player3.OttApplication;
import player2.DisplayModeHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AfrToastMessages extends Lambda implements Function1 {
    public static final AfrToastMessages INSTANCE = new AfrToastMessages();

    @Override
    public Object invoke(Object arg) {
        ProviderContext host = (ProviderContext) arg;
        List result;
        // Below API level 23 an empty list is returned, so there are no message lines.
        if (Build.VERSION.SDK_INT >= 23) {
            List modes = DisplayModeHelper.instance.getAvailableModes(host.activity);
            ModeComparator comparator = ModeComparator.INSTANCE;
            List sorted = CollectionsKt.sortedWith(modes, new FunctionComparator(comparator));
            // Zero or one mode yields only the not-supported line; two or more yield an intro line
            // followed by the mode list.
            if (sorted.size() < 2) {
                result = Collections.singletonList(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.not_supported_by_device));
            } else {
                String[] lines = new String[2];
                lines[0] = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_premium_toggles_try_afr_toast);

                // A limit of -1 turns off truncation, so every sorted mode appears one per line,
                // formatted by DisplayModeFormatter, and the "..." marker is not applied.
                String joined = CollectionsKt.joinToString(sorted, "\n", "", "", -1, "...", DisplayModeFormatter.INSTANCE);
                lines[1] = joined;
                result = Arrays.asList(lines);
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    public AfrToastMessages() {
        super(1);
    }
}
