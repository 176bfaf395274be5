/*
 * Dispatches a view click to one of four actions picked by the int given at construction, and
 * casts the stored object to that action's type. Case 0 passes the view to a Function1, 1
 * dismisses a BottomSheet with its callback, 2 starts free-form speech recognition from an
 * Activity, and any other value presents a select_sort_order bottom sheet on a SearchPanel's
 * activity. The speech and sort-order actions both check isBusy() first and show the
 * feature_requires_premium message when it returns false.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.browse2.SearchPanel;
import app.strings.StringDecoder;
import app.ui2.BottomSheet;

import wl.beast.reloaded.R;

public final class SpeechInputClickListener implements View.OnClickListener {
    public final int getStackItemIndexWithConnection;
    public final Object onClick;

    public SpeechInputClickListener(Object obj, int i) {
        this.getStackItemIndexWithConnection = i;
        this.onClick = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.getStackItemIndexWithConnection) {
            case 0:
                Function1 function1 = (Function1) this.onClick;
                int i = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211867892905528L);
                function1.invoke(view);
                return;
            case 1:
                ((BottomSheet) this.onClick).dismissWithCallback();
                return;
            case 2:
                Activity activity = (Activity) this.onClick;
                OttApplication ottApplication = OttApplication.NONE;
                // Speech input starts only when isBusy() returns true; when it is false, the
                // method returns after the message and no intent is sent.
                if (!OttApplication.getInstance().isBusy()) {
                    ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    try {
                        // The result comes back to this activity's onActivityResult with request
                        // code 1016. A missing recognizer raises ActivityNotFoundException, which
                        // is handled below with a fixed message.
                        activity.startActivityForResult(intent, 1016);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        ChannelManager.instance.showMessage(activity, "Recognizer not available", null);
                        return;
                    }
                }
            default:
                SearchPanel result5 = (SearchPanel) this.onClick;
                OttApplication ottApplication2 = OttApplication.NONE;
                if (!OttApplication.getInstance().isBusy()) {
                    ChannelManager.instance.showMessage(result5.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.select_sort_order), null, false, 6);
                    // A null callbacks field throws NullPointerException before the sheet is
                    // presented.
                    Objects.requireNonNull(result5.callbacks);
                    bottomSheet.present(result5.activity);
                    return;
                }
        }
    }
}
