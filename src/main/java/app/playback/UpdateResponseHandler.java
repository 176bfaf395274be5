/*
 * Handles the HTTP response to the descriptor request made by UpdateChecker.checkForUpdate. A
 * successful, non-blank body is parsed with UpdateChecker.parser. A result whose version code is
 * not above the installed one ends the flow. Otherwise the URL from changelogFormatter is fetched
 * with an UpdateDownloadHandler, which carries the UpdateInfo, the checker, the installed version
 * name, the URL and the install strategy. Failed responses, empty bodies and descriptors that do
 * not parse return Unit with no effect.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.net.HttpUtils;
import app.player3.OttApplication;
import app.settings.SettingKeys;
import app.store.ExportGroup;
import app.http.JsonUtils;
import app.strings.StringDecoder;

import android.app.Activity;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class UpdateResponseHandler extends Lambda implements Function1 {
    /**
     * The installed version name and code, captured when the check started.
     */
    public final String versionName;
    public final int versionCode;
    public final UpdateChecker checker;
    public final UpdateChecker.InstallStrategy strategy;

    public UpdateResponseHandler(String version, int code, UpdateChecker checker, UpdateChecker.InstallStrategy strategy) {
        super(1);
        this.versionName = version;
        this.versionCode = code;
        this.checker = checker;
        this.strategy = strategy;
    }

    @Override
    public Object invoke(Object o1) {
        Response response = (Response) o1;
        String body;
        StringDecoder.decode(-5947101457168627256L);
        // A failed response, a missing body or a blank body ends here without touching any
        // setting.
        if (response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                try {
                    // string() reads the whole body. An IOException is rethrown unchecked because
                    // invoke cannot declare checked exceptions.
                    body = responseBody.string();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                if (body != null) {
                    String cleanBody = JsonUtils.nullIfBlank(body);
                    if (cleanBody != null) {
                        UpdateChecker.UpdateInfo parsed = (UpdateChecker.UpdateInfo) ((UpdateInfoParser) UpdateChecker.parser).invoke(cleanBody);
                        if (parsed != null) {
                            // Equal codes count as up to date. Example: installed 24031501 and
                            // descriptor 24031501 take this branch, while a descriptor of 24040101
                            // goes to the download.
                            if (parsed.versionCode <= this.versionCode) {
                                // The no-updates message appears only when the checker was built
                                // with silent set to true.
                                if (this.checker.silent) {
                                    ChannelManager uiHelper = ChannelManager.instance;
                                    Activity act = this.checker.activity;
                                    OttApplication app = OttApplication.NONE;
                                    String msg = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.no_updates_avail);
                                    StringDecoder.decode(-5947101495823332920L);
                                    uiHelper.showMessage(act, msg, null);
                                }
                                ExportGroup lockGroup = SettingKeys.lockCodePref;
                                // When lockCodePref holds this decoded marker, it is reset to null
                                // once the descriptor offers nothing newer.
                                boolean needsReset = Intrinsics.areEqual(lockGroup.get(), StringDecoder.decode(-5947101650442155576L));
                                if (needsReset) {
                                    lockGroup.set(null);
                                }
                            } else {
                                Function1 formatter2 = UpdateChecker.changelogFormatter;
                                // The formatter's result is the download URL. A null formatter or
                                // a null URL stops without a download.
                                String url = formatter2 != null ? (String) formatter2.invoke(parsed) : null;
                                if (url != null) {
                                    // A mandatory update stores the decoded marker in lockCodePref
                                    // before the download starts, so the marker is set even if the
                                    // download later fails.
                                    if (parsed.mandatory) {
                                        ExportGroup lockGroup = SettingKeys.lockCodePref;
                                        lockGroup.set(StringDecoder.decode(-5947101478643463736L));
                                    }
                                    HttpUtils.fetchAsync(HttpUtils.INSTANCE, url, null, false, new UpdateDownloadHandler(parsed, this.checker, this.versionName, url, this.strategy), null, 22);
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
