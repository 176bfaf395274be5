/*
 * Turns settings into a text token and applies such tokens back. exportSettings runs
 * ExportSettingsAction into a protobuf buffer, deflates it, optionally encrypts it with a
 * password-derived key, and returns URL-safe Base64 after a header that ends in '>'.
 * importSettings finds that header within the first ten characters and reverses the steps through
 * ImportSettingsAction. Input without the header goes through a JSON path with the same settings,
 * cache, account and state handling. Both directions use the positions of non-first profiles as
 * ids and give up during doze mode or shutdown. A non-merging import ends by reloading profiles,
 * settings, caches and the active profile.
 */
package app.backup;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

import android.content.SharedPreferences;
import android.util.Base64;

import app.actions.CipherHelper;
import app.actions.TimeFormatter;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.background.tasks.ProfileManager;
import app.background.tasks.TaskScheduler;

import app.model.PlaylistEntry;
import app.http.RequestScheduler;
import app.http.SettingsReader;
import app.http.SettingsWriter;
import app.http.ByteCodec;
import app.http.DeflateCodec;
import app.http.Compressor;
import app.store.AppCache;
import app.playback.ProviderRepository;
import app.player3.OttApplication;
import app.strings.StringDecoder;

import org.json.JSONObject;

import kotlin.io.CloseableKt;
import packing.ProtoIo;
import proto.ProtoReader;

public final class SettingsTransfer {

    /**
     * Returns 0 on success, 1 on invalid or unreadable input, 2 when a password is required
     * and 3 when decryption fails.
     */
    public final int importSettings(String input, boolean importCache, boolean importSettings, boolean importState, boolean mergePlaylists, String password) {
        // Expected input problems map to the return codes; any other throwable reaches the final
        // catch and is rethrown unchanged through sneakyThrow.
        try {
            if (input.length() == 0) {
                return 1;
            }
            ArrayList presetProfiles = new ArrayList<>();
            for (Object obj : ProfileManager.profiles) {
                if (!((PlaylistEntry) obj).isFirst) {
                    presetProfiles.add(obj);
                }
            }
            // The ids are the positions of profiles whose isFirst is false, as strings; profiles
            // at positions 0 (isFirst), 2 and 5 give ["2", "5"].
            ArrayList<String> preferenceSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetProfiles, 10));
            for (PlaylistEntry item : (ArrayList<PlaylistEntry>) presetProfiles) {
                preferenceSnapshots.add(String.valueOf(item.position));
            }
            // Nothing is imported while the scheduler is in doze mode or shutting down, and the
            // result is code 1.
            if (TaskScheduler.dozeMode || TaskScheduler.shutdownRequested) {
                return 1;
            }
            // A '>' within the first ten characters marks the header format that exportSettings
            // produces; anything else takes the JSON path.
            if (!StringsKt.contains(StringsKt.take(input, 10), '>', false)) {
                String prefsJson = StringDecoder.decode(-5947095366905001528L);
                // result starts at 1 and becomes 2 or 3 on password problems, or null once the
                // JSON has been applied; null lets the method go on to the reload steps.
                Integer result = 1;
                parse: {
                    if (input.length() > 0) {
                        byte[] unwrapped;
                        try {
                            // The JSON path uses default Base64 flags and then inflates; a decode
                            // or inflate failure, or a null result, leaves result at 1.
                            unwrapped = Compressor.decompress(DeflateCodec.INSTANCE, Base64.decode(input, 0));
                        } catch (Exception error) {
                            break parse;
                        }
                        if (unwrapped == null) {
                            break parse;
                        }
                        prefsJson = new String(unwrapped, Charsets.UTF_8);
                    }
                    // A text that starts with this marker is encrypted and needs a password;
                    // without one the result is 2.
                    if (StringsKt.startsWith(prefsJson, StringDecoder.decode(-5947095418444609080L), false)) {
                        if (password == null) {
                            result = 2;
                            break parse;
                        }
                        try {
                            // decrypt() throws GeneralSecurityException without declaring it
                            if (false) {
                                throw (GeneralSecurityException) null;
                            }
                            // The ciphertext is the text after the marker, or the whole text if
                            // the marker is missing.
                            String payload = StringsKt.substringAfter(prefsJson, StringDecoder.decode(-5947095431329510968L), prefsJson);
                            Charset charset = Charsets.UTF_8;
                            // A null decrypt result sets prefsJson to null, which skips the JSON
                            // step and leaves result at 1.
                            byte[] decrypted = CipherHelper.INSTANCE.decrypt(payload.getBytes(charset), password, CipherHelper.KEY_128);
                            if (decrypted != null) {
                                prefsJson = new String(decrypted, charset);
                            } else {
                                prefsJson = null;
                            }
                        } catch (GeneralSecurityException error) {
                            result = 3;
                            break parse;
                        }
                    }
                    // Only text that starts with the expected prefix is parsed; any other text
                    // leaves result at 1.
                    if (prefsJson != null && StringsKt.startsWith(prefsJson, StringDecoder.decode(-5947095633192973880L), false)) {
                        JSONObject json = new JSONObject(prefsJson);
                        if (importSettings) {
                            JSONObject prefMap = json.optJSONObject(StringDecoder.decode(-5947095641782908472L));
                            if (prefMap != null) {
                                SharedPreferences.Editor editor = AppSettings.Companion.edit();
                                List<AppSettings> diffs = new ArrayList<>();
                                for (AppSettings key : AppSettings.values()) {
                                    // As in ImportSettingsAction, only synced keys whose incoming
                                    // value differs from the current one are written.
                                    if (key.synced && prefMap.has(key.key) && !Intrinsics.areEqual(prefMap.getString(key.key), key.value())) {
                                        diffs.add(key);
                                    }
                                }
                                for (AppSettings key : diffs) {
                                    try {
                                        String str = prefMap.getString(key.key);
                                        if (key.isBoolean) {
                                            editor.putBoolean(key.key, Boolean.parseBoolean(str));
                                        } else {
                                            editor.putString(key.key, str);
                                        }
                                        if (key == AppSettings.LANGUAGE) {
                                            if (!StringsKt.isBlank(str)) {
                                                app.locale.LocaleHelper.INSTANCE.apply(OttApplication.getInstance(), str, true);
                                            }
                                        }
                                    } catch (Exception error) {
                                        // A bad key is reported and skipped, and the remaining
                                        // keys are still applied.
                                        RequestScheduler.INSTANCE.reportError(error, null);
                                    }
                                }
                                editor.commit();
                            }
                            // The cached global values are applied only when settings import is
                            // on.
                            JSONObject cachedMap = json.optJSONObject(StringDecoder.decode(-5947095680437614136L));
                            if (cachedMap != null) {
                                Iterator<String> it3 = cachedMap.keys();
                                while (it3.hasNext()) {
                                    String key = it3.next();
                                    String value = cachedMap.getString(key);
                                    AppCache.INSTANCE.putGlobalValue(key, value);
                                }
                            }
                        }
                        if (importState) {
                            // optString gives an empty string for a missing key, so blank and
                            // missing are both treated as absent.
                            String state = json.optString(StringDecoder.decode(-5947095839351404088L));
                            if (StringsKt.isBlank(state)) {
                                state = null;
                            }
                            if (state != null) {
                                TaskScheduler.mediaLibrary.loadPreferences(state);
                            }
                            String profilesJson = json.optString(StringDecoder.decode(-5947095869416175160L));
                            if (StringsKt.isBlank(profilesJson)) {
                                profilesJson = null;
                            }
                            if (profilesJson != null) {
                                // Per-profile entries are imported for the positions collected
                                // above.
                                AppCache.INSTANCE.importAll(profilesJson, preferenceSnapshots);
                            }
                        }
                        if (importCache) {
                            String accountsJson = json.optString(StringDecoder.decode(-5947095895185978936L));
                            if (StringsKt.isBlank(accountsJson)) {
                                accountsJson = null;
                            }
                            if (accountsJson != null) {
                                // The merge and replace handling here is the same as in
                                // ImportSettingsAction.
                                if (mergePlaylists) {
                                    ProviderRepository repository = ProviderRepository.INSTANCE;
                                    ArrayList<ProviderRepository.Account> accounts = repository.parseAccounts(accountsJson);
                                    if (!accounts.isEmpty()) {
                                        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(-5947095933840684600L),
                                                Locale.getDefault());
                                        String date = format.format(Long.valueOf(System.currentTimeMillis()
                                                + RequestScheduler.clockOffsetMs));
                                        for (ProviderRepository.Account current : repository.getAccounts(true)) {
                                            current.active = false;
                                            ProviderRepository.INSTANCE.addOrUpdateAccount(current, AppSettings.Companion.prefs());
                                        }
                                        for (ProviderRepository.Account account : accounts) {
                                            account.name = date + " " + account.name;
                                            ProviderRepository repo = ProviderRepository.INSTANCE;
                                            repo.restoreAccount(account);
                                            repo.addOrUpdateAccount(account, AppSettings.Companion.prefs());
                                        }
                                    }
                                } else {
                                    ProviderRepository repository = ProviderRepository.INSTANCE;
                                    SharedPreferences preferences = AppSettings.Companion.prefs();
                                    repository.saveToPreferences(accountsJson, preferences);
                                    repository.loadFromPreferences(preferences);
                                }
                            }
                        }
                        // A null result means the JSON path succeeded and execution continues to
                        // the reload steps.
                        result = null;
                    }
                }
                if (result != null) {
                    return result.intValue();
                }
            } else {
                // "p0>abc" gives header "p0" and body "abc"; the 'p' in the header marks the body
                // as encrypted.
                String header = StringsKt.substringBefore(input, '>', input);
                // last throws on an empty header, so input that starts with '>' ends in an
                // exception instead of a return code.
                StringsKt.last(header);
                boolean encrypted = StringsKt.contains(header, 'p', false);
                // Flags 11 (URL_SAFE, NO_WRAP, NO_PADDING) match the encoding used by
                // exportSettings.
                byte[] value = Base64.decode(StringsKt.substringAfter(input, '>', input), 11);
                if (encrypted) {
                    if (password == null) {
                        return 2;
                    }
                    try {
                        // decrypt() throws GeneralSecurityException without declaring it
                        if (false) {
                            throw (GeneralSecurityException) null;
                        }
                        // A decrypt failure returns 3; a null result returns 1 just below.
                        value = CipherHelper.INSTANCE.decrypt(value, password, CipherHelper.KEY_128);
                    } catch (GeneralSecurityException error) {
                        return 3;
                    }
                }
                if (value == null) {
                    return 1;
                }
                byte[] unwrapped;
                try {
                    unwrapped = Compressor.decompress(DeflateCodec.INSTANCE, value);
                } catch (Exception error) {
                    return 1;
                }
                if (unwrapped == null) {
                    return 1;
                }
                // The reader must see the five sections in the order ExportSettingsAction wrote
                // them.
                ImportSettingsAction action = new ImportSettingsAction(importSettings, importCache, mergePlaylists, importState, preferenceSnapshots);
                ProtoReader source = ProtoIo.reader(new ByteArrayInputStream(unwrapped));
                // closeFinally closes the reader on both paths; on failure, an error from closing
                // is attached to the original throwable, which is then rethrown.
                try {
                    action.invoke(new SettingsReader(source));
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(source, error);
                    }
                }
                CloseableKt.closeFinally(source, null);
            }
            // A merge import returns 0 without reloading profiles or settings.
            if (mergePlaylists) {
                return 0;
            }
            ProfileManager instance = ProfileManager.INSTANCE;
            instance.loadProfiles();
            if (importSettings) {
                AppSettings.Companion.reload();
                TaskScheduler.startupTask.applySettings(true);
                // After a settings import, the memory cache and the formatter's unit cache are
                // cleared so that cached values are rebuilt under the new settings.
                AppCache.memoryCache.evictAll();
                Arrays.fill(TimeFormatter.unitCache, null);
            }
            if (importState) {
                TaskScheduler.mediaLibrary.reload();
            }
            // Selects the current active profile again; the mask 6 leaves the second and third
            // parameters at their defaults.
            ProfileManager.setActiveProfile$default(instance, ProfileManager.activeProfile, null, null, 6);
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String exportSettings(boolean legacyMode, boolean exportAll, String encryptCode) {
        // Both flags are the inverse of exportAll. A full export writes no account or state
        // section, only external entries; otherwise accounts and state are included and external
        // entries are not.
        boolean cachedMode = !exportAll;
        boolean fullExport = !exportAll;
        if (!cachedMode) {
            // nothing to export when every account is disabled
            boolean allDisabled = true;
            for (ProviderRepository.Account account : ProviderRepository.INSTANCE.getAccounts(false)) {
                if (account.active) {
                    allDisabled = false;
                    break;
                }
            }
            if (allDisabled) {
                return null;
            }
        }
        ArrayList presetProfiles = new ArrayList<>();
        for (Object obj : ProfileManager.profiles) {
            if (!((PlaylistEntry) obj).isFirst) {
                presetProfiles.add(obj);
            }
        }
        // These are the same profile ids that importSettings builds, so per-profile entries line
        // up on import.
        ArrayList<String> preferenceSnapshots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetProfiles, 10));
        for (Object item : presetProfiles) {
            preferenceSnapshots.add(String.valueOf(((PlaylistEntry) item).position));
        }
        // Returns null when the scheduler is in doze mode or shutting down.
        if (TaskScheduler.dozeMode || TaskScheduler.shutdownRequested) {
            return null;
        }
        ExportSettingsAction action = new ExportSettingsAction(cachedMode, legacyMode, fullExport, preferenceSnapshots, exportAll);
        ProtoIo.BufferWriter writer = ProtoIo.bufferWriter();
        byte[] bytes;
        try {
            // The writer is closed on both paths, as on the import side.
            action.invoke(new SettingsWriter(writer));
            bytes = writer.toByteArray();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(writer, error);
            }
        }
        CloseableKt.closeFinally(writer, null);
        // A buffer under 50 bytes is treated as an empty export and gives null.
        if (bytes.length < 50) {
            return null;
        }
        byte[] compressed = Compressor.compress(DeflateCodec.INSTANCE, bytes);
        if (encryptCode != null) {
            int keyLength = CipherHelper.KEY_128;
            // Encryption runs only when KeySize.matches accepts the 128-bit size.
            if (CipherHelper.KeySize.matches(keyLength, keyLength) || CipherHelper.KeySize.matches(keyLength, CipherHelper.KEY_192) || CipherHelper.KeySize.matches(keyLength, CipherHelper.KEY_256)) {
                try {
                    String derivedKey = CipherHelper.INSTANCE.normalizeKey(encryptCode, keyLength);
                    Charset charset = Charsets.UTF_8;
                    SecretKeySpec keyCode = new SecretKeySpec(derivedKey.getBytes(charset), StringDecoder.decode(-5947221497209583160L));
                    IvParameterSpec iv = new IvParameterSpec(derivedKey.getBytes(charset));
                    Cipher cipher = Cipher.getInstance(StringDecoder.decode(-5947221703368013368L));
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    cipher.init(1, keyCode, iv);
                    compressed = cipher.doFinal(compressed);
                } catch (Exception error) {
                    // Any failure while setting up the cipher or encrypting is reported and ends
                    // the export with null.
                    RequestScheduler.INSTANCE.reportError(error, null);
                    compressed = null;
                }
            }
            if (compressed == null) {
                return null;
            }
        }
        // Uses the same Base64 flags (11) that importSettings uses to decode the body.
        String encoded = Base64.encodeToString(compressed, 11);
        // The extra five characters leave room for the header of up to three characters.
        StringBuilder sb = new StringBuilder(encoded.length() + 5);
        if (encryptCode != null) {
            sb.append('p');
        }
        // Gives "p0>" plus the encoded body when encrypted and "0>" plus the body otherwise;
        // importSettings finds the '>' within ten characters and the 'p' in the header.
        return sb.append('0').append('>').append(encoded).toString();
    }

    /**
     * Rethrows any throwable unchecked; it never returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
