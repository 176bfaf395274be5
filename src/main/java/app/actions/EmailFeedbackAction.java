/*
 * Takes feedback text and, only when AppState.isLoggedIn is false, opens an app chooser for a
 * message to the feedback address. The captured version is the subject and the received text is
 * the body. In every case it returns Unit.
 */
package app.actions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.player3.AppState;
import app.player3.OttApplication;




import wl.beast.reloaded.R;

public final class EmailFeedbackAction extends Lambda implements Function1 {
    public final String $version;
    public final Activity $activity;

    public EmailFeedbackAction(String str, Activity activity) {
        super(1);
        this.$version = str;
        this.$activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String str2 = (String) o;
        if (!AppState.isLoggedIn) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // A SENDTO intent with a bare "mailto:" URI limits the targets to apps that handle
            // email.
            intent.setData(Uri.parse("mailto:"));
            String[] emails = {DisplayConstants.feedbackEmail.getValue()};
            intent.putExtra("android.intent.extra.EMAIL", emails);
            intent.putExtra("android.intent.extra.SUBJECT", this.$version);
            intent.putExtra("android.intent.extra.TEXT", str2);
            try {
                // Any exception here is swallowed, for example when no app can handle the intent,
                // and then nothing is shown.
                this.$activity.startActivity(Intent.createChooser(intent, OttApplication.getInstance().getString(R.string.prov_help_contact_via_email)));
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
