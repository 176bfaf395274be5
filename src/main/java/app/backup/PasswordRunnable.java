/*
 * Asks for a password before a restore. run shows a TextInputDialog titled with the password
 * string and gives it an ImportAction built from the captured controller, activity, properties and
 * four flags, so the entered text reaches runRestore. Any Exception while building or showing the
 * dialog goes to RequestScheduler.reportError instead of propagating out of run.
 */
package app.backup;

import android.app.Activity;

import java.lang.ref.WeakReference;

import wl.beast.reloaded.R;

import app.ui2.TextInputDialog;
import app.player3.OttApplication;
import app.http.RequestScheduler;

public final class PasswordRunnable implements Runnable {
    public final boolean $configuration;
    public final boolean $provider;
    public final boolean $user;
    public final boolean $source;
    public final Activity $activity;
    public final BackupController this$0;
    public final String $properties;

    public PasswordRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Activity activity, BackupController self, String properties, boolean configuration, boolean provider, boolean user, boolean source) {
        $activity = activity;
        this$0 = self;
        $properties = properties;
        $configuration = configuration;
        $provider = provider;
        $user = user;
        $source = source;
    }

    @Override
    public final void run() {
        try {
            // The title is read from the application when run executes, not when the runnable is
            // built.
            String string = OttApplication.getInstance().getString(R.string.password);
            new TextInputDialog(string, false, false, 2).display($activity, null,
                    new ImportAction(this$0, $activity, $properties, $configuration, $provider, $user, $source));
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
    }
}
