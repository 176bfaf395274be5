/*
 * Receives the text typed into a dialog and starts a restore with it. invoke passes the captured
 * activity, properties and four flags to the controller's runRestore, together with the text after
 * JsonUtils.nullIfBlank.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.http.JsonUtils;

public final class ImportAction extends Lambda implements Function1 {
    public final BackupController this$0;
    public final Activity $activity;
    public final String $properties;
    public final boolean $configuration;
    public final boolean $provider;
    public final boolean $user;
    public final boolean $source;

    public ImportAction(BackupController self, Activity activity, String properties, boolean configuration, boolean provider, boolean user, boolean source) {
        super(1);
        this$0 = self;
        $activity = activity;
        $properties = properties;
        $configuration = configuration;
        $provider = provider;
        $user = user;
        $source = source;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String or null; any other type throws ClassCastException.
        String forTextInputDialog = (String) obj;
        // The four flags keep the constructor's order, which PasswordRunnable fills from its own
        // fields.
        this$0.runRestore($activity, $properties, $configuration, $provider, $user, $source,
                JsonUtils.nullIfBlank(forTextInputDialog));
        return Unit.INSTANCE;
    }
}
