/*
 * Returns the localized switch_audio_sw string for any argument. It titles the ArchiveSetting
 * entry bound to AppSettings.SWITCH_AUDIO_SW, which is given no icon or choice functions.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class SwitchAudioSwTitle extends Lambda implements Function1 {

    public static final SwitchAudioSwTitle INSTANCE = new SwitchAudioSwTitle();

    public SwitchAudioSwTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.switch_audio_sw);
    }
}
