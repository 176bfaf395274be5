package app.settings;

import java.util.ArrayList;

import app.ui2.TextInputDialog;
import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wa.h_2;
import wl.beast.reloaded.R;

/**
 * Opens a text input dialog for user VOD sources, prefilled with this entry's recent items and
 * wired to reset categories or save the chosen path.
 */
public final class AddSourceAction extends i_2 implements a_2 {
    public final ProviderContext context;
    public final ChannelEntry entry;
    public final ArrayList<ChannelEntry> list;

    public AddSourceAction(ChannelEntry entry, ProviderContext context, ArrayList<ChannelEntry> list) {
        super(0);
        this.entry = entry;
        this.context = context;
        this.list = list;
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(R.string.user_vod_sources);
        TextInputDialog textInputDialog = new TextInputDialog(string, false, false, 6);
        TextInputDialog.setRecentItems(textInputDialog, this.entry.recentItems, null, 2);
        textInputDialog.display(this.context.activity, new ResetCategoriesAction(this.context), new SaveSelectedPathListener(this.entry, this.list, this.context));
        return h_2.a;
    }
}
