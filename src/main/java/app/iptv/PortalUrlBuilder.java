/*
 * Creates a PortalClient from the ListLoader's account settings. It chooses the login, password
 * and token, reads several optional attributes, and normalises the portal URL before passing
 * everything to the constructor. getSettings is reread on each access, so the result reflects the
 * account at call time.
 */
package app.iptv;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.settings.ViewUtils;
import app.strings.StringDecoder;

/** Builds the portal client from the loader's account credentials and portal URL. */
public final class PortalUrlBuilder extends Lambda implements Function0 {
    public final ListLoader request;

    public PortalUrlBuilder(ListLoader listLoader) {
        super(0);
        this.request = listLoader;
    }

    @Override
    public Object invoke() {
        String str;
        String str2;
        String str3;
        String concat;
        // A login containing ':' is not used as login or password.
        String login = this.request.getSettings().login;
        if (login == null || !StringsKt.contains(login, ':', false)) {
            str = this.request.getSettings().login;
        } else {
            str = null;
        }
        String login2 = this.request.getSettings().login;
        if (login2 == null || !StringsKt.contains(login2, ':', false)) {
            str2 = this.request.getSettings().pass;
        } else {
            str2 = null;
        }
        Function1<app.playback.ProviderRepository.Account, String> function1 = this.request.prefixProvider;
        // Token order: the prefixProvider result if the provider exists and returns non-null, then
        // the account token, then the login itself when it contains ':', and otherwise a named
        // attribute converted by asString.
        if (function1 == null || (str3 = function1.invoke(this.request.getSettings())) == null) {
            str3 = this.request.getSettings().token;
            if (str3 == null) {
                String login3 = this.request.getSettings().login;
                boolean hasColon = login3 != null && StringsKt.contains(login3, ':', false);
                app.playback.ProviderRepository.Account account = this.request.getSettings();
                if (hasColon) {
                    str3 = account.login;
                } else {
                    str3 = app.http.JsonUtils.asString(account.attributes.get(StringDecoder.decode(-5947145506353215032L)));
                }
            }
        }
        String str7 = str3;
        // Each of these attribute lookups goes through JsonUtils.asString and is handed to
        // PortalClient unchanged. The boolean below is true only when its attribute equals a
        // decoded constant.
        String stringOrNull = app.http.JsonUtils.asString(this.request.getSettings().attributes.get(StringDecoder.decode(-5947145523533084216L)));
        String stringOrNull2 = app.http.JsonUtils.asString(this.request.getSettings().attributes.get(StringDecoder.decode(-5947145536417986104L)));
        String stringOrNull3 = app.http.JsonUtils.asString(this.request.getSettings().attributes.get(StringDecoder.decode(-5947145562187789880L)));
        boolean isEqual = Intrinsics.areEqual(this.request.getSettings().attributes.get(StringDecoder.decode(-5947145592252560952L)), StringDecoder.decode(-5947145626612299320L));
        String stringOrNull4 = app.http.JsonUtils.asString(this.request.getSettings().attributes.get(StringDecoder.decode(-5947145635202233912L)));
        app.iptv.ListLoader listLoader = this.request;
        // The URL comes from overrideUrl first, then the account url, and last a decoded default.
        String str8 = listLoader.overrideUrl;
        if (str8 == null) {
            str8 = listLoader.getSettings().url;
            if (str8 == null) {
                str8 = StringDecoder.decode(-5947145656677070392L);
            }
        }
        String str9 = str8;
        if (StringsKt.endsWith(str9, "/index.html", false)) {
            str9 = StringsKt.substringBeforeLast(str9, '/', str9);
        }
        if (!StringsKt.endsWith(str9, '/', false)) {
            str9 = str9 + '/';
        }
        String str10 = str9;
        if (StringsKt.contains(str10, "/c/", false)) {
            concat = StringsKt.substringBeforeLast(str10, "c/", str10);
        } else if (StringsKt.endsWith(str10, "/stalker_portal/", false)) {
            concat = str10;
        } else {
            // Any other path gets "stalker_portal/" appended, so "host/tv/" becomes
            // "host/tv/stalker_portal/".
            concat = ViewUtils.concat(str10, "stalker_portal/");
        }
        if (!StringsKt.contains(concat, "://", false)) {
            concat = ViewUtils.concat("http://", concat);
        }
        return new app.iptv.PortalClient(concat, str, str2, str7, null, stringOrNull, stringOrNull2, stringOrNull3, isEqual, stringOrNull4, 16);
    }

}
