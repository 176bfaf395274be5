/*
 * Click listener for a dialog. It opens the system share chooser with the captured URI as both the
 * shared text and the intent data, and grants read access to that URI.
 */
package app.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class ShareLinkListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Uri uri;

    public ShareLinkListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Uri uri = this.uri;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", uri.toString());
        intent.setData(uri);
        // setFlags replaces all flags, so read permission is the only flag on the intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title lets the chooser show its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
