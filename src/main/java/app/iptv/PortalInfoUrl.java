package app.iptv;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import app.http.UrlBuilder;
import app.settings.AppSettings;
import app.strings.StringDecoder;

public final class PortalInfoUrl extends PlaylistProvider {

    public PortalInfoUrl() {
        super(null, null, null, null, 15);
    }

    @Override
    public Uri getPlaylistUri() {
        String str = getSettings().url;
        if (str == null) {
            return null;
        }
        UrlBuilder create = UrlBuilder.Companion.create(UrlBuilder.Companion, StringDecoder.decode(-5947128562707232312L), true, null, 4);
        UrlBuilder.addPathSegment$default(create, StringDecoder.decode(-5947128618541807160L), false, 2);
        // The PORTAL_VARIANT setting picks which of two path segments follows.
        boolean matches = Intrinsics.areEqual(AppSettings.getString$default(AppSettings.PORTAL_VARIANT, false, 1, null), StringDecoder.decode(-5947128657196512824L));
        UrlBuilder.addPathSegment$default(create, StringDecoder.decode(matches ? -5947128670081414712L : -5947128695851218488L), false, 2);
        // The configured portal URL plus a fixed suffix forms the last path segment.
        UrlBuilder.addPathSegment$default(create, str + StringDecoder.decode(-5947128713031087672L), false, 2);
        return create.build();
    }
}
