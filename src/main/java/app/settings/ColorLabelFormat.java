package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

/**
 * Label for the color group. It joins two resource texts with ", " and ends with an ellipsis.
 */
public final class ColorLabelFormat extends Lambda implements Function1 {
    public static final ColorLabelFormat INSTANCE = new ColorLabelFormat();

    public ColorLabelFormat() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringBuilder sb = new StringBuilder();
        // (char) 8230 is the Unicode horizontal ellipsis '…'.
        return CodecUtils.appendStrings(R.string.text_color, sb, ", ", R.string.accent_text_color, (char) 8230);
    }
}
