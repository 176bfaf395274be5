package app.settings;

import java.util.ArrayList;

import app.util.JsonUtils;

public final class RemoveChannelAction extends hb.i_2 implements gb.a_2 {

    public final ArrayList<ChannelEntry> entries;
    public final ChannelEntry entry;
    public final ProviderContext host;

    public RemoveChannelAction(ArrayList<ChannelEntry> arrayList, ChannelEntry channelEntry, ProviderContext providerContext) {
        super(0);
        this.entries = arrayList;
        this.entry = channelEntry;
        this.host = providerContext;
    }

    /**
     * ArrayList.remove drops only the first equal entry and does nothing if the entry is absent.
     * The caller's list is changed in place, and the preference is rewritten from it after the
     * removal.
     */
    @Override
    public final Object invoke() {
        this.entries.remove(this.entry);
        Preferences.Companion.setString(Preferences.channelList, JsonUtils.toJson(xa.l_2.T(this.entries, ";", null, null, 0, null, null, 62)));
        UserSourcesDialog.showSourcesDialog(this.host);
        return wa.h_2.a;
    }
}
