/*
 * Builds the font style title by combining two string resources with bracket text into one label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FontStyleTitle extends Lambda implements Function1 {
    public static final FontStyleTitle INSTANCE = new FontStyleTitle();

    public FontStyleTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        // A new builder is made on each call, and the pieces are passed in order: the first
        // resource, " (", the second resource, then ')'.
        StringBuilder builder = new StringBuilder();
        return CodecUtils.appendStrings(
                R.string.settings_font_style,
                builder,
                " (",
                R.string.font_size_hg,
                ')'
        );
    }
}
