/*
 * Returns the grain video-effect label by passing its string resource id and a numeric key to
 * StringResources.get on every invoke().
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class GrainEffectLabel extends Lambda implements Function0 {
    public static final GrainEffectLabel INSTANCE = new GrainEffectLabel();

    public GrainEffectLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.strings.StringResources.get(wl.beast.reloaded.R.string.cfg_video_effect_grain, -5947063416643286584L);
    }
}
