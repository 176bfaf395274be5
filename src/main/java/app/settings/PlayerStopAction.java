package app.settings;

public final class PlayerStopAction extends hb.i_2 implements gb.a_2 {

    public final ProviderContext host;
    public final SettingItem item;
    public final SettingItem channel;

    public PlayerStopAction(ProviderContext providerContext, SettingItem settingItem, SettingItem settingItem2) {
        super(0);
        this.host = providerContext;
        this.item = settingItem;
        this.channel = settingItem2;
    }

    /**
     * Builds the action menu for the captured host, item and channel when invoked. Its body is
     * identical to PlayerActionRunner.
     */
    @Override
    public final Object invoke() {
        ActionMenu.INSTANCE.buildItems(this.host, this.item, this.channel);
        return wa.h_2.a;
    }
}
