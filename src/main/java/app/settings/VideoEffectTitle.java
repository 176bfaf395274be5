package app.settings;

import app.player3.OttApplication;
import functions.Function1;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Returns R.string.cfg_video_effect. Its item also carries PlayerSeekAction and options from
 * PrefChoiceList.
 */
public final class VideoEffectTitle extends LambdaBase implements Function1<ProviderContext, String> {
    public static final VideoEffectTitle INSTANCE = new VideoEffectTitle();

    public VideoEffectTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.cfg_video_effect);
    }
}
