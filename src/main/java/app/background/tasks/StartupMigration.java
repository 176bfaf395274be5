/*
 * Upgrades stored settings and cache entries in a fixed order. If any of eleven legacy preference
 * keys is present, four of them get translated into current preferences, all eleven are removed in
 * one editor, and the editor is committed before AppSettings is invalidated. Three cached global
 * values then move to new keys through snapshot imports, and three leftover files are deleted. Two
 * lock values are copied into SettingKeys when those are unset, and ExportKey.exporter is flushed
 * last.
 */
package app.background.tasks;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;

import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.store.AppCache;
import app.store.ExportKey;
import app.store.SettingsSnapshot;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import startup.StartupHost;
import app.strings.StringDecoder;
import app.http.JsonUtils;

/**
 * Moves legacy preferences and cached values to their current keys and deletes leftover files.
 */
public final class StartupMigration extends Lambda implements Function0 {
    public StartupMigration(StartupHost context) {
        super(0);
        this.context = context;
    }

    public final StartupHost context;

    @Override
    public Object invoke() {
        // Only four of these keys have a translation in the switch below, but every one is
        // removed.
        List<String> oldPrefKeys = Arrays.asList(
                StringDecoder.decode(-5947162720582137400L),
                StringDecoder.decode(-5947162754941875768L),
                StringDecoder.decode(-5947162802186516024L),
                StringDecoder.decode(-5947162836546254392L),
                StringDecoder.decode(-5947162866611025464L),
                StringDecoder.decode(-5947162913855665720L),
                StringDecoder.decode(-5947162956805338680L),
                StringDecoder.decode(-5947163008344946232L),
                StringDecoder.decode(-5947163046999651896L),
                StringDecoder.decode(-5947163085654357560L),
                StringDecoder.decode(-5947163167258736184L)
        );
        SharedPreferences prefs = AppSettings.Companion.prefs();

        boolean hasOldSettings = false;
        // The scan stops at the first key the preferences contain; with none, the whole preference
        // step is skipped and no editor is opened.
        if (!oldPrefKeys.isEmpty()) {
            Iterator<?> iterator = oldPrefKeys.iterator();
            while (iterator.hasNext()) {
                if (prefs.contains((String) iterator.next())) {
                    hasOldSettings = true;
                    break;
                }
            }
        }

        if (hasOldSettings) {
            // All edits go into this one editor, so none is stored before the commit below.
            SharedPreferences.Editor editor = AppSettings.Companion.editor();
            for (final String oldKey : oldPrefKeys) {
                // Cases match on the key's hash and re-check with equals against a decoded key.
                // Keys matching no case are only removed.
                switch (oldKey.hashCode()) {
                    case -1270238455: {
                        if (!oldKey.equals(StringDecoder.decode(-5947163485086316088L))) {
                            break;
                        }
                        // Reading through getAll and toString accepts the value whatever type it
                        // was stored as, where getString would throw ClassCastException for a
                        // non-string.
                        Object rawValue = prefs.getAll().get(oldKey);
                        String newValue = rawValue != null ? rawValue.toString() : null;
                        if (newValue != null) {
                            // Each case maps one legacy value to a modePref string, and three of
                            // them also set subModePref. A value matching no case writes nothing,
                            // yet the old key is still removed.
                            switch (newValue.hashCode()) {
                                case 48: {
                                    if (newValue.equals(StringDecoder.decode(-5947163648295073336L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163734194419256L));
                                        break;
                                    } else break;
                                }
                                case 49: {
                                    if (newValue.equals(StringDecoder.decode(-5947163656885007928L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163755669255736L));
                                        break;
                                    } else break;
                                }
                                case 50: {
                                    if (newValue.equals(StringDecoder.decode(-5947163665474942520L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163785734026808L));
                                        break;
                                    } else break;
                                }
                                case 51: {
                                    if (newValue.equals(StringDecoder.decode(-5947163674064877112L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163815798797880L));
                                        break;
                                    } else break;
                                }
                                case 52: {
                                    if (newValue.equals(StringDecoder.decode(-5947163682654811704L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163850158536248L))
                                                .putString(AppSettings.subModePref.key, StringDecoder.decode(-5947163871633372728L));
                                        break;
                                    } else break;
                                }
                                case 53: {
                                    if (newValue.equals(StringDecoder.decode(-5947163691244746296L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163880223307320L))
                                                .putString(AppSettings.subModePref.key, StringDecoder.decode(-5947163901698143800L));
                                        break;
                                    } else break;
                                }
                                case 54: {
                                    if (newValue.equals(StringDecoder.decode(-5947163699834680888L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163910288078392L));
                                        break;
                                    } else break;
                                }
                                case 55: {
                                    if (newValue.equals(StringDecoder.decode(-5947163708424615480L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163940352849464L));
                                        break;
                                    } else break;
                                }
                                case 56: {
                                    if (newValue.equals(StringDecoder.decode(-5947163717014550072L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947163979007555128L))
                                                .putString(AppSettings.subModePref.key, StringDecoder.decode(-5947164009072326200L));
                                        break;
                                    } else break;
                                }
                                case 57: {
                                    if (newValue.equals(StringDecoder.decode(-5947163725604484664L))) {
                                        editor.putString(AppSettings.modePref.key, StringDecoder.decode(-5947164017662260792L));
                                        break;
                                    } else break;
                                }
                            }
                        }
                        break;
                    }
                    case -895186996: {
                        if (!oldKey.equals(StringDecoder.decode(-5947163562395727416L))) {
                            break;
                        }
                        Object rawValue = prefs.getAll().get(oldKey);
                        // parseBoolean is true only for "true" in any letter case, so a missing
                        // value or any other text leaves optionPref unwritten.
                        boolean oldValue = Boolean.parseBoolean(rawValue != null ? rawValue.toString() : null);

                        if (oldValue) {
                            editor.putString(AppSettings.optionPref.key, StringDecoder.decode(-5947164034842129976L));
                        }
                        break;
                    }
                    case -769281503: {
                        if (!oldKey.equals(StringDecoder.decode(-5947163528035989048L))) {
                            break;
                        }
                        Object rawValue = prefs.getAll().get(oldKey);
                        // Same rule as above, applied to variantPref.
                        boolean oldValue = Boolean.parseBoolean(rawValue != null ? rawValue.toString() : null);

                        if (oldValue) {
                            editor.putString(AppSettings.variantPref.key, StringDecoder.decode(-5947164043432064568L));
                        }
                        break;
                    }
                    case -318857407: {
                        if (oldKey.equals(StringDecoder.decode(-5947163613935334968L))) {
                            Object rawValue = prefs.getAll().get(oldKey);
                            int oldValue;
                            // A missing value counts as 0. Only a parsed number above zero turns
                            // enabledPref on, and this step never writes it false.
                            if (rawValue != null) {
                                String str = rawValue.toString();
                                if (str != null) {
                                    // The string goes to JsonUtils.parseInt with 0 as the fallback
                                    // argument.
                                    oldValue = JsonUtils.parseInt(str, 0);
                                } else {
                                    oldValue = 0;
                                }
                            } else {
                                oldValue = 0;
                            }

                            if (oldValue > 0) {
                                editor.putBoolean(AppSettings.enabledPref.key, true);
                            }
                        }
                        break;
                    }
                }
                // Runs for every listed key, whether present or not and whether matched or not.
                editor.remove(oldKey);
            }
            // commit writes synchronously, so the new values are stored before
            // AppSettings.Companion.invalidate runs.
            editor.commit();

            AppSettings.Companion.invalidate();
        }

        // old cache key -> new settings key
        Pair[] renamedKeys = new Pair[]{
                new Pair<>(StringDecoder.decode(-5947163201618474552L), StringDecoder.decode(-5947163214503376440L)),
                new Pair<>(StringDecoder.decode(-5947163223093311032L), StringDecoder.decode(-5947163235978212920L)),
                new Pair<>(StringDecoder.decode(-5947163244568147512L), StringDecoder.decode(-5947163257453049400L))
        };
        // linkedMapOf keeps the pairs in order, and each pair is handled alone with its own
        // snapshot map.
        for (Map.Entry newEntry : (Set<Map.Entry>) MapsKt.linkedMapOf(renamedKeys).entrySet()) {
            String oldKey = (String) newEntry.getKey();
            String newKey = (String) newEntry.getValue();
            Map snapshotMap = new HashMap<>();
            // A present old value is copied under the new key and its cache entry set to null, so
            // a later run finds nothing to move.
            String oldValue = AppCache.INSTANCE.getGlobalValue(oldKey);
            if (oldValue != null) {
                snapshotMap.put(newKey, oldValue);
                AppCache.INSTANCE.putGlobalValue(oldKey, null);
            }
            // Import runs only for a pair whose old value existed: if just the second old key had
            // a value, one import with one entry happens.
            if (!snapshotMap.isEmpty()) {
                ExportKey.importer.importSnapshot(new SettingsSnapshot(0, null, snapshotMap, null, 11));
            }
        }

        // File.delete returns false for an absent file and the result is ignored, so missing files
        // need no check.
        new File(OttApplication.getInstance().getFilesDir(), StringDecoder.decode(-5947163266042983992L)).delete();
        new File(OttApplication.getInstance().getCacheDir(), StringDecoder.decode(-5947163313287624248L)).delete();
        new File(OttApplication.getInstance().getFilesDir(), StringDecoder.decode(-5947163334762460728L)).delete();

        // The cached lock value is copied only when the preference is still unset and
        // JsonUtils.parseOrNull gives non-null for it. The raw cached string is stored, then the
        // cache entry is cleared.
        if (SettingKeys.lockOnExitPref.getValue() == null) {
            if (JsonUtils.parseOrNull(AppCache.INSTANCE.getGlobalValue(StringDecoder.decode(-5947163382007100984L))) != null) {
                SettingKeys.lockOnExitPref.setValue(AppCache.INSTANCE.getGlobalValue(StringDecoder.decode(-5947163399186970168L)));
                AppCache.INSTANCE.putGlobalValue(StringDecoder.decode(-5947163416366839352L), null);
            }
        }
        // Same rule for lockOnRotatePref, with its own decoded cache keys.
        if (SettingKeys.lockOnRotatePref.getValue() == null) {
            if (JsonUtils.parseOrNull(AppCache.INSTANCE.getGlobalValue(StringDecoder.decode(-5947163433546708536L))) != null) {
                SettingKeys.lockOnRotatePref.setValue(AppCache.INSTANCE.getGlobalValue(StringDecoder.decode(-5947163450726577720L)));
                AppCache.INSTANCE.putGlobalValue(StringDecoder.decode(-5947163467906446904L), null);
            }
        }

        // Flushed last, after every snapshot import above.
        ExportKey.exporter.flush();
        return Unit.INSTANCE;
    }
}
