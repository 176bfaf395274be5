/*
 * Dispatches a view click to one of five actions chosen by the int given at construction, and
 * casts the stored object to the type that action needs. Case 0 passes the clicked view to a
 * Function1, 1 opens the zoom menu for a PlayerActivity's session, 2 dismisses a
 * NumberInputDialog's dialog, 3 starts free-form speech recognition from a SearchDialog's
 * activity, and any other value pages a ProgramGuide up.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import app.actions.ChannelManager;
import app.epg.ProgramGuide;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import app.ui2.NumberInputDialog;
import app.ui2.ActivityController;
import app.ui2.SearchDialog;

import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int getStackItemIndexWithConnection;
    /**
     * Held as Object, so the caller must pair the selector with a value of the matching type; a
     * mismatch fails with ClassCastException only when the view is clicked.
     */
    public final Object onClick;

    public ActionClickListener3(Object obj, int i) {
        this.getStackItemIndexWithConnection = i;
        this.onClick = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.getStackItemIndexWithConnection) {
            case 0:
                Function1 function1 = (Function1) this.onClick;
                int i = ProviderEditFragment.zero;
                StringDecoder.decode(-5947212074051335736L);
                function1.invoke(view);
                return;
            case 1:
                Activity activity = (Activity) this.onClick;
                // The Activity must be a PlayerActivity, or this cast throws.
                new ActivityController(((PlayerActivity) activity).getSession()).showZoomMenu(null);
                return;
            case 2:
                ((NumberInputDialog) this.onClick).getDialog().dismiss();
                return;
            case 3:
                SearchDialog result6 = (SearchDialog) this.onClick;
                OttApplication ottApplication = OttApplication.NONE;
                // Speech input starts only when isBusy() returns true; otherwise the
                // feature_requires_premium message is shown and no intent is sent.
                if (!OttApplication.getInstance().isBusy()) {
                    ChannelManager.instance.showMessage(result6.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                } else {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    try {
                        // The result comes back to this activity's onActivityResult with request
                        // code 1011; a device with no recognizer throws ActivityNotFoundException,
                        // which is caught below.
                        result6.activity.startActivityForResult(intent, 1011);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        ChannelManager.instance.showMessage(result6.activity, "Recognizer not available", null);
                        return;
                    }
                }
            default:
                ((ProgramGuide) this.onClick).pageUp();
                return;
        }
    }
}
