/*
 * Opens a text-input dialog for editing one EPG source: the dialog is titled with the
 * user_epg_sources string, prefilled with the current source and wired to SourceDialogOpener and
 * SourceListEditor.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.player3.OttApplication;
import app.ui2.TextInputDialog;

public final class EpgSourcesDialog extends Lambda implements Function0 {

    public final String title;

    public final ProviderContext host;

    /**
     * The same list object goes to SourceListEditor, which edits it in place, so the caller's list
     * sees the change.
     */
    public final ArrayList<String> sources;

    public EpgSourcesDialog(String str, ProviderContext p, ArrayList<String> list) {
        super(0);
        this.title = str;
        this.host = p;
        this.sources = list;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.user_epg_sources), false, false, 6);
        TextInputDialog.setValue(textInputDialog, this.title, null, 2);
        textInputDialog.display(this.host.activity, new SourceDialogOpener(this.host), new SourceListEditor(this.sources, this.title, this.host));
        return Unit.INSTANCE;
    }
}
