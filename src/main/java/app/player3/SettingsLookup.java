package app.player3;

/**
 * Reads the settings of the current config on each call, not at construction.
 */
public final class SettingsLookup extends hb.i_2 implements gb.a_2 {
    public final PlayerMenu owner;

    public SettingsLookup(PlayerMenu playerMenu) {
        super(0);
        this.owner = playerMenu;
    }

    @Override
    public Object invoke() {
        return owner.playerState.currentConfig().settings;
    }
}
