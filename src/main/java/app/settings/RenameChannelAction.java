/*
 * Opens a text-input dialog on the context's activity, titled with the ch_manage_rename string and
 * preset to the entry's current name. The dialog receives a RefreshProviderAction for the same
 * context and a ChangeSourceAction that carries the context, the entry and the entries list.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.player3.OttApplication;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

public final class RenameChannelAction extends Lambda implements Function0 {

    public final ChannelEntry entry;
    public final ProviderContext host;
    public final ArrayList<ChannelEntry> entries;

    public RenameChannelAction(ChannelEntry channelEntry, ProviderContext providerContext, ArrayList<ChannelEntry> arrayList) {
        super(0);
        this.entry = channelEntry;
        this.host = providerContext;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(OttApplication.getInstance().getString(R.string.ch_manage_rename), false, false, 6);
        TextInputDialog.setValue(textInputDialog, this.entry.name, null, 2);
        ProviderContext providerContext = this.host;
        // ChangeSourceAction receives the same ArrayList reference the caller holds, not a copy.
        textInputDialog.display(providerContext.activity, new RefreshProviderAction(providerContext), new ChangeSourceAction(this.host, this.entry, this.entries));
        return Unit.INSTANCE;
    }
}
