/*
 * Returns a decoded prefix followed by the use_fixed_screen_res resource text, both fetched anew
 * on every call.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class FixedScreenResLabel extends Lambda implements Function0 {
    public static final FixedScreenResLabel INSTANCE = new FixedScreenResLabel();

    public FixedScreenResLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        String decode = StringDecoder.decode(-5947053675657459256L);
        String string = OttApplication.getInstance().getString(R.string.use_fixed_screen_res);
        StringDecoder.decode(-5947053710017197624L);
        // The decoded piece comes first; e.g. decoded piece p and resource text R yield "pR".
        return decode + string;
    }
}
