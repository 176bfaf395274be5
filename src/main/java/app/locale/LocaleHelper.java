package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.http.JsonUtils;
import app.settings.AppSettings;
import prefs.ContextUtils;

/**
 * The app's interface language: the one chosen in the settings, else the device's. Contexts are
 * given that language as they attach, and again at once when the choice changes.
 */
public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    /** The device language's three-letter code, kept by the track pickers once resolved. */
    public static String systemIso3Language;

    /** The preferred language, kept by its readers once resolved from the settings. */
    public static String preferredLanguage;

    private LocaleHelper() {
    }

    /** The chosen interface language, or the language the context is configured with. */
    public String currentLanguage(Context context) {
        String chosen = JsonUtils.nullIfEmpty(
                ContextUtils.getDefaultSharedPreferences(context).getString(AppSettings.languagePref.key, null));
        if (chosen != null) {
            return chosen;
        }
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Gives the context the language: with inPlace its own resources change and it is returned;
     * else a context configured with the language is returned, for attachBaseContext.
     */
    public Context apply(Context context, String language, boolean inPlace) {
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        if (inPlace) {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
            return context;
        }
        return context.createConfigurationContext(config);
    }

    /** Whether the interface speaks Russian, which the Russian channel templates and labels follow. */
    public boolean isRussian() {
        return "ru".equals(Locale.getDefault().getLanguage());
    }
}
