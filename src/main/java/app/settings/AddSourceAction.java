package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.ui2.TextInputDialog;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Opens a text input dialog for user VOD sources, prefilled with this entry's URL and
 * wired to reset categories or save the new URL.
 */
public final class AddSourceAction extends Lambda implements Function0 {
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
        TextInputDialog.setValue(textInputDialog, this.entry.url, null, 2);
        textInputDialog.display(this.context.activity, new ResetCategoriesAction(this.context), new SaveSelectedPathListener(this.entry, this.list, this.context));
        return Unit.INSTANCE;
    }
}
