// Stand-in for ExoPlayer's default track name provider (scrambled a7.b_2): a track's name from its size, channels, language and bitrate.
package a7;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import a5.s0_2;

public final class b_2 {
    public final Resources resources;

    public b_2(Resources resources) {
        this.resources = resources;
    }

    /** The name of format's track. */
    public String a(s0_2 format) {
        List<String> parts = new ArrayList<>();
        if (format.u > 0 && format.v > 0) {
            parts.add(format.u + " × " + format.v);
        }
        if (format.C == 1) {
            parts.add("Mono");
        } else if (format.C == 2) {
            parts.add("Stereo");
        } else if (format.C > 2) {
            parts.add(format.C + " channels");
        }
        if (format.g != null && !format.g.isEmpty() && !format.g.equals("und")) {
            parts.add(Locale.forLanguageTag(format.g).getDisplayName());
        }
        if (format.l > 0) {
            parts.add(String.format(Locale.getDefault(), "%.2f Mbps", format.l / 1000000f));
        }
        return parts.isEmpty() ? "Unknown" : String.join(", ", parts);
    }
}
