package app.settings;

import static app.Screens.click;
import static app.Screens.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.playback.ProviderRepository;
import wl.beast.reloaded.R;

/** The media library page: shown on the first settings page once an account is active. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsTest {

    @After
    public void noAccounts() {
        ProviderRepository.INSTANCE.setAccounts(new ArrayList<>(), null);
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
        idle();
        click(activity.getString(R.string.settings_media_library), 500);

        String dlna = activity.getString(R.string.settings_media_library_dnla);
        click(dlna, 500);
        assertTrue(AppSettings.getBoolean(AppSettings.dlnaPref, false, 1, null));
        click(dlna, 500);
        assertFalse(AppSettings.getBoolean(AppSettings.dlnaPref, false, 1, null));
    }
}
