/*
 * Function1 for the provider edit screen that takes the entered address and rebuilds it with
 * CodecUtils.appendValue when a decoded marker is missing. It then parses the address with
 * Uri.parse and writes its scheme, host and port to urlField and one query value to tokenField.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.net.Uri;
import android.widget.TextView;

import app.settings.CodecUtils;
import app.strings.StringDecoder;

/**
 * Parses the entered address and shows its scheme, host and port in urlField and one query
 * parameter in tokenField.
 */
public final class UriInfoUpdater extends Lambda implements Function1 {

    public final ProviderEditFragment screen;


    public UriInfoUpdater(ProviderEditFragment screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        String path = (String) o;
        StringDecoder.decode(-5947197947903899192L);
        StringDecoder.decode(-5947239746525623864L);


        // Text without the expected marker is rebuilt by CodecUtils.appendValue before
        // parsing.
        if (!StringsKt.contains(path, StringDecoder.decode(-5947239763705493048L), false)) {
            path = CodecUtils.appendValue(-5947239819540067896L, new StringBuilder(), path);
        }
        // Uri.parse does not validate its input, so malformed text gives null parts instead of an
        // exception, and a missing scheme or host is shown as the text null.
        Uri uri = Uri.parse(path);
        TextView textView = this.screen.urlField;
        if (textView == null) {
            StringDecoder.decode(-5947197956493833784L);
            textView = null;
        }
        // getPort returns -1 when the address has no explicit port, so host h without a port ends
        // in "h:-1".
        textView.setText(StringDecoder.decode(-5947197995148539448L) + uri.getScheme()
                + StringDecoder.decode(-5947197999443506744L) + uri.getHost() + ":" + uri.getPort());
        TextView textView2 = this.screen.tokenField;
        if (textView2 == null) {
            StringDecoder.decode(-5947198016623375928L);
            textView2 = null;
        }
        // getQueryParameter returns null when the parameter is absent and the first value when it
        // is repeated.
        textView2.setText(uri.getQueryParameter(StringDecoder.decode(-5947198063868016184L)));
        return Unit.INSTANCE;
    }
}
