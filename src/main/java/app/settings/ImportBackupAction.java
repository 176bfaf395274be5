/*
 * Click action for the slot 5 row. It starts an Intent built from decoded strings with request
 * code 1013, distinct from the export action's 1012. On any exception it shows error_occurred
 * through ChannelManager.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ImportBackupAction extends Lambda implements Function1 {
    public static final ImportBackupAction INSTANCE = new ImportBackupAction();

    public ImportBackupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947015257174996536L);
        Intent intent = new Intent(StringDecoder.decodeString(-5947015274354865720L));
        intent.addCategory(StringDecoder.decodeString(-5947015428973688376L));
        intent.setType(StringDecoder.decodeString(-5947015570707609144L));
        // setFlags replaces any earlier flags with read and persistable URI grants. The receiving
        // side can then keep read access to the chosen URI by taking the persistable permission.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        try {
            it.activity.startActivityForResult(intent, 1013);
        } catch (Exception ex) {
            ChannelManager uiHelper = ChannelManager.instance;
            Activity activity = it.activity;
            String message = OttApplication.getInstance().getString(R.string.error_occurred);
            StringDecoder.decodeString(-5947015622247216696L);
            uiHelper.showMessage(activity, message, null);
        }
        return Unit.INSTANCE;
    }
}
