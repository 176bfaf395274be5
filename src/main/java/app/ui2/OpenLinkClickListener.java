/*
 * Opens the captured URL in another app when its view is clicked. The Intent action and any URL
 * prefix come from StringDecoder. If starting the activity throws, the user sees the
 * not_supported_by_device message instead.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.actions.ChannelManager;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final String $url;
    public final Activity $activity;

    public OpenLinkClickListener(String str, Activity activity) {
        this.$url = str;
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = this.$url;
        Activity activity = this.$activity;
        StringDecoder.decode(-5947220689755731512L);
        try {
            // If the StringsKt.contains test on the url fails, a decoded prefix is prepended before
            // parsing.
            activity.startActivity(new Intent(StringDecoder.decode(-5947220732705404472L),
                    Uri.parse(!StringsKt.contains(url, StringDecoder.decode(-5947220848669521464L), false)
                            ? StringDecoder.decode(-5947220865849390648L) + url : url)));
        } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when nothing can handle the Intent;
            // that and any other exception end here.
            ChannelManager uiHelper = ChannelManager.instance;
            String message = OttApplication.getInstance().getString(R.string.not_supported_by_device);
            StringDecoder.decode(-5947220994698409528L);
            uiHelper.showMessage(activity, message, null);
        }
    }
}
