package app.actions;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.TaskScheduler;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

/**
 * Takes the display devices that DelayedPostAction found on the network and lists them in a
 * sheet; the device picked gets the title and stream address through ShowUrlDialogAction, on the
 * task scheduler.
 */
public final class WifiDisplayHandler implements PlayerActions.ResultsCallback {
    public final Activity activity;
    public final Function0<String> urlSource;
    public final Function0<String> titleSource;

    public WifiDisplayHandler(Activity activity, Function0<String> urlSource, Function0<String> titleSource) {
        this.activity = activity;
        this.urlSource = urlSource;
        this.titleSource = titleSource;
    }

    @Override
    public void onResults(List<PlayerActions.StreamResolver> list) {
        if (this.activity.isFinishing()) {
            return;
        }
        BottomSheet sheet = new BottomSheet(this.activity.getString(R.string.wifi_display), null, false, 6);
        for (PlayerActions.StreamResolver resolver : list) {
            BottomSheet.addItem(sheet, resolver.session.getFriendlyName(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SendAction(resolver), 262142);
        }
        sheet.present(this.activity);
    }

    /** Sends to one device. */
    public final class SendAction extends Lambda implements Function0 {
        public final PlayerActions.StreamResolver resolver;

        public SendAction(PlayerActions.StreamResolver resolver) {
            super(0);
            this.resolver = resolver;
        }

        @Override
        public Object invoke() {
            TaskScheduler.INSTANCE.schedule(10, new ShowUrlDialogAction(titleSource, urlSource, this.resolver, activity));
            return Unit.INSTANCE;
        }
    }
}
