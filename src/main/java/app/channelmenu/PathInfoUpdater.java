/*
 * Function1 callback for the provider edit screen that fills urlField and tokenField from the path
 * given at construction. The String it receives is ignored.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.widget.TextView;

import app.strings.StringDecoder;

/**
 * Splits the stored path at '/'. urlField gets the part before the last '/' plus '/', tokenField the
 * part after it, each trimmed.
 */
public final class PathInfoUpdater extends Lambda implements Function1 {

    public final ProviderEditFragment screen;

    public final String path;


    public PathInfoUpdater(ProviderEditFragment screen, String str) {
        super(1);
        this.screen = screen;
        this.path = str;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        StringDecoder.decode(-5947198141177427512L);
        TextView textView = this.screen.urlField;
        if (textView == null) {
            StringDecoder.decode(-5947198154062329400L);
            textView = null;
        }
        textView.setText(StringsKt.trim(StringsKt.substringBeforeLast(this.path, '/', this.path)).toString() + '/');
        TextView textView2 = this.screen.tokenField;
        if (textView2 == null) {
            StringDecoder.decode(-5947198192717035064L);
            textView2 = null;
        }
        // A path ending in '/' such as "a/b/" leaves an empty token.
        textView2.setText(StringsKt.trim(StringsKt.substringAfterLast(this.path, '/', this.path)).toString());
        return Unit.INSTANCE;
    }
}
