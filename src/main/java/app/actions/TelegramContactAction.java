/*
 * Help-menu callback that opens a Telegram chat link, choosing the path segment from the UI
 * language. It first checks that the Telegram package is installed. If it is missing, or no
 * activity can handle the link, a "Telegram not installed" message is shown instead.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.player3.OttApplication;
import app.settings.AppSettings;

import java.util.HashMap;
import java.util.Locale;

import app.http.JsonUtils;
import prefs.ContextUtils;

public final class TelegramContactAction extends Lambda implements Function0 {
	public final Activity activity;

	public TelegramContactAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		Activity hostActivity = this.activity;
		String packageName = "org.telegram.messenger";
		try {
			PackageManager pm = hostActivity.getPackageManager();
			int flags = 1;
			// getPackageInfo throws NameNotFoundException when the package is absent, which skips
			// straight to the message.
			pm.getPackageInfo(packageName, flags);

			String host = "t.me";
			boolean hasScheme = StringsKt.contains(host, "://", false);
			boolean prepend = !hasScheme;
			Uri.Builder builder = Uri.parse(prepend ? "https://t.me" : host).buildUpon();

			String lang = app.locale.LocaleHelper.preferredLanguage;
			OttApplication current = OttApplication.NONE;
			// The language is resolved only when LocaleHelper.preferredLanguage is still null,
			// then stored there for later calls. The order is: the stored LANGUAGE preference,
			// then its entry in AppSettings.defaults, then the system locale's language. An empty
			// stored string is turned into null by nullIfEmpty and so falls back.
			if (lang == null) {
				// Resolve the UI language once and cache it
				Context appCtx = current != null ? current : OttApplication.getInstance();
				SharedPreferences prefs = ContextUtils.getDefaultSharedPreferences(appCtx);
				HashMap<String, String> langDefaults = AppSettings.defaults;
				AppSettings langKey = AppSettings.LANGUAGE;
				String key = langKey.key;
				String fallback = langDefaults.get(key);
				if (fallback == null) {
					fallback = Locale.getDefault().getLanguage();
				}
				String storedLang = prefs.getString(key, fallback);
				String sanitized = JsonUtils.nullIfEmpty(storedLang);
				if (sanitized != null) {
					fallback = sanitized;
				}
				lang = fallback;
				app.locale.LocaleHelper.preferredLanguage = lang;
			}

			// Only exactly "ru" selects the first segment; every other language code gets the
			// global one.
			String segment = "ru".equals(lang) ? "example_chat" : "example_chat_global";
			builder.appendPath(segment);

			Uri telegramUri = builder.build();
			Intent intent = new Intent("android.intent.action.VIEW", telegramUri);
			hostActivity.startActivity(intent);
		} catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
			String message = "Telegram not installed";
			ChannelManager.instance.showMessage(hostActivity, message, null);
		}
		return Unit.INSTANCE;
	}
}
