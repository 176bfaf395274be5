package app.channelmenu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import java.lang.ref.WeakReference;

import wl.beast.reloaded.R;

/**
 * Starts an activity for result from an Intent whose action, category, MIME type and String-array
 * extra all come from StringDecoder, using request code 1014 for the reply. Only the
 * PlaylistImporter is kept, and its activity field both launches the intent and shows errors. A
 * device with no matching activity gets a "not supported" message, and any other exception goes to
 * RequestScheduler's error reporter.
 */
public final class OpenFilePickerTask implements Runnable {
    public final PlaylistImporter holder;

    public OpenFilePickerTask(WeakReference activity, WeakReference callback,
                              WeakReference fallback, PlaylistImporter helper) {
        this.holder = helper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Activity activity = this.holder.activity;
            Intent intent = new Intent(StringDecoder.decode(-5947192428870923832L));
            intent.addCategory(StringDecoder.decode(-5947192583489746488L));
            intent.setType(StringDecoder.decode(-5947192725223667256L));
            intent.putExtra(StringDecoder.decode(-5947192742403536440L), new String[]{StringDecoder.decode(-5947192879842489912L), StringDecoder.decode(-5947192965741835832L), StringDecoder.decode(-5947193060231116344L), StringDecoder.decode(-5947193189080135224L), StringDecoder.decode(-5947193249209677368L), StringDecoder.decode(-5947193317929154104L)});
            // The result comes back to this activity's onActivityResult under request code 1014,
            // so that handler must match the same number.
            activity.startActivityForResult(intent, 1014);
        } catch (ActivityNotFoundException e) {
            // No activity can handle the intent: the user is told so.
            ChannelManager.instance.showMessage(this.holder.activity, OttApplication.getInstance().getString(R.string.not_supported_by_device), null);
        } catch (Exception e) {
            // Catches every other exception so that a failed launch is reported rather than thrown
            // out of run().
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
