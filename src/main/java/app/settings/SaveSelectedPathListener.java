package app.settings;

import java.util.ArrayList;

import gb.l_2;
import hb.i_2;
import ob.m_2;
import util.JsonUtils;
import wa.h_2;

public final class SaveSelectedPathListener extends i_2 implements l_2 {

    public final ChannelEntry item;

    public final ArrayList<ChannelEntry> items;

    public final ProviderContext settings;

    public SaveSelectedPathListener(ChannelEntry item, ArrayList<ChannelEntry> arrayList, ProviderContext providerContext) {
        super(1);
        this.item = item;
        this.items = arrayList;
        this.settings = providerContext;
    }

    /**
     * Receives the entered path as a String. Only a value that nullIfEmpty keeps updates the item
     * and persists the list.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (JsonUtils.nullIfEmpty(str) != null) {
            this.item.path = m_2.J0(str).toString();
            // All items are written back to USER_SOURCES, not just the edited one.
            AppSettings.Companion.set(AppSettings.USER_SOURCES, JsonUtils.nullIfEmpty(xa.l_2.T(this.items, ";", null, null, 0, null, null, 62)));
        }
        // The sources dialog is reopened whether or not the path was saved.
        UserSourcesDialog.showSourcesDialog(this.settings);
        return h_2.a;
    }
}
