package app.http;

import android.content.Intent;
import android.os.storage.StorageManager;

import java.lang.ref.WeakReference;

import app.player3.OttApplication;

/**
 * Posted by the startup disk check when less than the wanted space can be allocated on API 30 and
 * later: asks the system to free megabytes times unit bytes for the app
 * (StorageManager.ACTION_MANAGE_STORAGE). Errors are reported instead of thrown.
 */
public final class StorageCheckTask implements Runnable {
    public final OttApplication app;
    public final int megabytes;
    public final int unit;

    public StorageCheckTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3,
            OttApplication app, int megabytes, int unit) {
        this.app = app;
        this.megabytes = megabytes;
        this.unit = unit;
    }

    @Override
    public final void run() {
        try {
            Intent intent = new Intent(StorageManager.ACTION_MANAGE_STORAGE);
            intent.putExtra(StorageManager.EXTRA_REQUESTED_BYTES, (long) this.megabytes * this.unit);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.app.startActivity(intent);
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
