package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** An activity attaching picks up the language chosen in the settings. */
    @Test
    public void attachingContextGetsTheChosenLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(AppSettings.languagePref.key, "ru").commit();
        LocaleHelper helper = LocaleHelper.INSTANCE;
        Context attached = helper.apply(app, helper.currentLanguage(app), false);
        assertEquals("ru", attached.getResources().getConfiguration().locale.getLanguage());
        assertTrue(helper.isRussian());
    }

    @Test
    public void withoutAChoiceTheContextsLanguageIsUsed() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove(AppSettings.languagePref.key).commit();
        String configured = app.getResources().getConfiguration().locale.getLanguage();
        assertEquals(configured, LocaleHelper.INSTANCE.currentLanguage(app));
    }

    @Test
    public void applyingInPlaceChangesTheContextItself() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, LocaleHelper.INSTANCE.apply(app, "de", true));
        assertEquals("de", app.getResources().getConfiguration().locale.getLanguage());
        assertFalse(LocaleHelper.INSTANCE.isRussian());
    }
}
