/*
 * Splits the stored provider URL into the edit fragment's fields. The URL field gets the part
 * before a separator string, and the login and password fields get two query parameters parsed
 * from the same URL.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.net.Uri;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class UrlInfoUpdater extends Lambda implements Function1 {
    public final String url;
    public final ProviderEditFragment holder;

    public UrlInfoUpdater(String str, ProviderEditFragment playlistEditFragment) {
        super(1);
        this.url = str;
        this.holder = playlistEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(-5947198239961675320L);
        Uri parse = Uri.parse(this.url);
        TextView urlView = this.holder.urlField;
        TextView textView = null;
        if (urlView == null) {
            StringDecoder.decode(-5947198252846577208L);
            urlView = null;
        }
        // substringBefore returns the whole URL when the separator is absent, because the URL
        // itself is passed as the fallback.
        urlView.setText(StringsKt.substringBefore(this.url, StringDecoder.decode(-5947198291501282872L), this.url));
        TextView loginView = this.holder.loginField;
        if (loginView == null) {
            StringDecoder.decode(-5947198325861021240L);
            loginView = null;
        }
        // getQueryParameter returns null when the parameter is missing, which leaves the field's
        // text empty.
        loginView.setText(parse.getQueryParameter(StringDecoder.decode(-5947198373105661496L)));
        TextView passView = this.holder.passField;
        if (passView == null) {
            StringDecoder.decode(-5947198411760367160L);
        } else {
            textView = passView;
        }
        textView.setText(parse.getQueryParameter(StringDecoder.decode(-5947198454710040120L)));
        return Unit.INSTANCE;
    }
}
