package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.playback.ProviderRepository;
import wl.beast.reloaded.R;

/** The media library page: shown on the first settings page once an account is active. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {

    @After
    public void noAccounts() {
        ProviderRepository.INSTANCE.setAccounts(new ArrayList<>(), null);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The DLNA row of the media library switches its setting on and off. */
    @Test
    public void dlnaRowSwitchesItsSetting() {
        // A user has added an account and turned on the advanced entries.
        ProviderRepository.Account account = new ProviderRepository.Account();
        account.active = true;
        ProviderRepository.INSTANCE.setAccounts(new ArrayList<>(Collections.singletonList(account)), null);
        Preferences.Companion.set(AppSettings.showAdvancedPref, "true");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionMenu.INSTANCE.showAccessGate(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.getString(R.string.settings_media_library));

        String dlna = activity.getString(R.string.settings_media_library_dnla);
        click(dlna);
        assertTrue(AppSettings.getBoolean(AppSettings.dlnaPref, false, 1, null));
        click(dlna);
        assertFalse(AppSettings.getBoolean(AppSettings.dlnaPref, false, 1, null));
    }
}
