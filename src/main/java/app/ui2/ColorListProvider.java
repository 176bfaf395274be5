/*
 * Supplies four colors for the bottom sheet: the theme's fg_normal color, two fixed ARGB values,
 * and fg_normal made partly transparent.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class ColorListProvider extends Lambda implements Function0 {
    public final BottomSheet sheet;

    @Override
    public Object invoke() {
        Activity activity = sheet.activity;
        // Resolved against the sheet activity's theme. For example, a normal color of 0xFF112233
        // gives 0xA0112233 as the last entry.
        int normal = ChannelManager.instance.getThemeColor(activity, R.attr.fg_normal);
        // Last entry is the normal color with its alpha replaced by 0xA0
        return Arrays.asList(new Integer[]{normal, -6229856, -1007456, (int) (normal & 0xffffffL | 0xa0000000L)});
    }

    public ColorListProvider(BottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
