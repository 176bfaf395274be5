package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the URL of the current stream on each call, not at construction (what the Wi-Fi display
 * plays).
 */
public final class SettingsCodeLookup extends Lambda implements Function0 {
    public final PlayerMenu owner;

    public SettingsCodeLookup(PlayerMenu playerMenu) {
        super(0);
        this.owner = playerMenu;
    }

    @Override
    public Object invoke() {
        return owner.playerState.getStreamInfo().url;
    }
}
