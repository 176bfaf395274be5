package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the title of the current stream on each call, not at construction (the Wi-Fi display
 * name).
 */
public final class SettingsLookup extends Lambda implements Function0 {
    public final PlayerMenu owner;

    public SettingsLookup(PlayerMenu playerMenu) {
        super(0);
        this.owner = playerMenu;
    }

    @Override
    public Object invoke() {
        return owner.playerState.getStreamInfo().title;
    }
}
