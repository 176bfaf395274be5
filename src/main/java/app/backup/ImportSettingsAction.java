/*
 * Applies an export written by ExportSettingsAction by reading the same five sections, in the same
 * order, from a SettingsReader. Each section is read even when its flag says not to apply it,
 * because a skipped read would shift the later sections onto the wrong slots. The two maps go to
 * the preference editor and to AppCache global values. The three strings go to ProviderRepository
 * (merged or replaced), to the media library, and to AppCache.importAll with the given ids. The
 * result is Unit only when the fifth section was present and imported, otherwise null.
 */
package app.backup;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.background.tasks.TaskScheduler;
import app.http.SettingsReader;
import app.http.RequestScheduler;
import app.store.AppCache;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.strings.StringDecoder;

public final class ImportSettingsAction extends Lambda implements Function1 {
    public final boolean $importCache;
    public final List<String> $ids;
    public final boolean $importSettings;
    public final boolean $importState;
    public final boolean $mergePlaylists;

    /**
     * The parameters are in the order settings, cache, merge, state, ids, which differs from the
     * field order.
     */
    public ImportSettingsAction(boolean importSettings, boolean importCache, boolean mergePlaylists, boolean importState, List<String> ids) {
        super(1);
        this.$importSettings = importSettings;
        this.$importCache = importCache;
        this.$mergePlaylists = mergePlaylists;
        this.$importState = importState;
        this.$ids = ids;
    }

    @Override
    public Object invoke(Object o) {
        SettingsReader reader = (SettingsReader) o;
        Object result = null;
        // First section: the settings map written from AppSettings keys that differ from their
        // defaults.
        Map values = reader.readMap(new SourceGetter(reader));
        if (values != null && this.$importSettings) {
            SharedPreferences.Editor editor = AppSettings.Companion.edit();
            List<AppSettings> diffs = new ArrayList<>();
            for (AppSettings key : AppSettings.values()) {
                // Only synced keys present in the map whose incoming value differs from the
                // current value are applied; unknown keys in the map are ignored.
                if (key.synced && values.containsKey(key.key) && !Intrinsics.areEqual(values.get(key.key), key.value())) {
                    diffs.add(key);
                }
            }
            for (AppSettings appSettings : diffs) {
                try {
                    String value = (String) values.get(appSettings.key);
                    if (value == null) {
                        continue;
                    }
                    // Boolean.parseBoolean turns anything other than "true", in any case, into
                    // false.
                    if (appSettings.isBoolean) {
                        editor.putBoolean(appSettings.key, Boolean.parseBoolean(value));
                    } else {
                        editor.putString(appSettings.key, value);
                    }
                    // A non-blank language value is applied to the running application at once,
                    // not only stored.
                    if (appSettings == AppSettings.LANGUAGE && !StringsKt.isBlank(value)) {
                        app.locale.LocaleHelper.INSTANCE.apply(OttApplication.getInstance(), value, true);
                    }
                } catch (Exception e) {
                    // A failing key is reported and skipped, so the rest of the keys are still
                    // written.
                    RequestScheduler.INSTANCE.reportError(e, null);
                }
            }
            // One synchronous commit for all changed keys.
            editor.commit();
        }
        // Second section, stored as AppCache global values, and only when settings import is on.
        values = reader.readMap(new SourceGetter(reader));
        if (values != null && this.$importSettings) {
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                AppCache.INSTANCE.putGlobalValue((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String data = reader.readString();
        if (data != null && this.$importCache && !StringsKt.isBlank(data)) {
            // Merge mode keeps existing accounts but deactivates them, then adds the imported
            // ones; if the parsed list is empty, nothing changes.
            if (this.$mergePlaylists) {
                ProviderRepository repo = ProviderRepository.INSTANCE;
                ArrayList<ProviderRepository.Account> accounts = repo.parseAccounts(data);
                if (!accounts.isEmpty()) {
                    SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(-5947094817149187640L), Locale.getDefault());
                    // The timestamp uses the current time plus RequestScheduler.clockOffsetMs.
                    String date = format.format(Long.valueOf(System.currentTimeMillis() + RequestScheduler.clockOffsetMs));
                    for (ProviderRepository.Account current : repo.getAccounts(true)) {
                        current.active = false;
                        ProviderRepository.INSTANCE.addOrUpdateAccount(current, AppSettings.Companion.prefs());
                    }
                    for (ProviderRepository.Account account : accounts) {
                        // Imported names get the timestamp and a space as a prefix, e.g. "Home"
                        // becomes that date string followed by " Home".
                        account.name = date + " " + account.name;
                        ProviderRepository repository = ProviderRepository.INSTANCE;
                        repository.restoreAccount(account);
                        repository.addOrUpdateAccount(account, AppSettings.Companion.prefs());
                    }
                }
            } else {
                ProviderRepository repo = ProviderRepository.INSTANCE;
                SharedPreferences preferences = AppSettings.Companion.prefs();
                // Replace mode stores the raw data and then reloads from the same preferences, so
                // the in-memory repository matches what was saved.
                repo.saveToPreferences(data, preferences);
                repo.loadFromPreferences(preferences);
            }
        }
        data = reader.readString();
        if (data != null && this.$importState) {
            // Fourth section: media library state, as written by ExportSettingsAction's hidden/fav
            // JSON.
            TaskScheduler.mediaLibrary.loadPreferences(data);
        }
        data = reader.readString();
        if (data != null && this.$importState) {
            // Fifth section: the combined JSON of export entries, applied for the given profile
            // ids.
            AppCache.INSTANCE.importAll(data, this.$ids);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
