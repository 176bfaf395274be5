/*
 * Dialog button handler that opens its URI with an ACTION_VIEW intent started from the held
 * activity.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenUriClickListener implements DialogInterface.OnClickListener {
   public final Activity activity;
   public final Uri uri;

   public OpenUriClickListener(Activity activity, Uri uri) {
      this.activity = activity;
      this.uri = uri;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      try {
         // Only ActivityNotFoundException is caught, so any other exception from startActivity
         // still propagates to the dialog.
         this.activity.startActivity(new Intent("android.intent.action.VIEW", this.uri));
      } catch (ActivityNotFoundException e) {
         // No app can handle the intent; nothing to open.
      }
   }
}
