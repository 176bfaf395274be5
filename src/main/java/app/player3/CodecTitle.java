package app.player3;

import functions.Function0;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Stateless, so one INSTANCE is shared; the string is read on each call.
 */
public final class CodecTitle extends LambdaBase implements Function0 {
    public static final CodecTitle INSTANCE = new CodecTitle();

    public CodecTitle() {
        super(0);
    }

    @Override
    public Object invoke() {
        return OttApplication.getInstance().getString(R.string.play_switch_codec_ext);
    }
}
