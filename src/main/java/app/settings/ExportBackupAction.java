/*
 * Click action for the slot 4 row. It builds an Intent from decoded strings and attaches a
 * generated name under a decoded extra key. It then starts the Intent with startActivityForResult
 * using request code 1012. If starting throws any exception, the user sees the error_occurred
 * message through ChannelManager instead, and the method still returns Unit.
 */
package app.settings;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Intent;
import app.actions.TimeFormatter;
import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.strings.StringDecoder;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ExportBackupAction extends Lambda implements Function1 {
    public static final ExportBackupAction INSTANCE = new ExportBackupAction();

    public ExportBackupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947014127598597688L);
        Intent intent = new Intent(StringDecoder.decodeString(-5947014144778466872L));
        intent.addCategory(StringDecoder.decodeString(-5947014307987224120L));
        intent.setType(StringDecoder.decodeString(-5947014449721144888L));
        String extraKey = StringDecoder.decodeString(-5947014496965785144L);
        StringBuilder sb = new StringBuilder();
        // Flavor name with spaces replaced by underscores, lower-cased when not empty
        String str = StringsKt.replace(OttApplication.getInstance().getFlavor(), ' ', '_', false);
        if (str.length() != 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decodeString(-5947014612929902136L);
            // Lowercasing uses the device's default locale, so the result follows that locale's
            // casing rules.
            str = str.toLowerCase(locale);
            StringDecoder.decodeString(-5947014668764476984L);
        }
        StringBuilder prefix = sb.append(str).append('-');
        intent.putExtra(extraKey,
                prefix.append(TimeFormatter.formatIsoDate(System.currentTimeMillis() + RequestScheduler.clockOffsetMs))
                        .append(StringDecoder.decodeString(-5947014866332972600L)).toString());
        try {
            it.activity.startActivityForResult(intent, 1012);
        } catch (Exception ex) {
            ChannelManager uiHelper = ChannelManager.instance;
            Activity activity = it.activity;
            String message = OttApplication.getInstance().getString(R.string.error_occurred);
            StringDecoder.decodeString(-5947014904987678264L);
            uiHelper.showMessage(activity, message, null);
        }
        return Unit.INSTANCE;
    }
}
