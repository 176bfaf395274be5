/*
 * Function1 callback that ignores its String argument and puts a fixed decoded text into the
 * provider edit screen's urlField.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class ClearTextAction extends Lambda implements Function1 {

    public final ProviderEditFragment screen;


    public ClearTextAction(ProviderEditFragment screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        StringDecoder.decode(-5947198085342852664L);
        TextView textView = this.screen.urlField;
        if (textView == null) {
            StringDecoder.decode(-5947198098227754552L);
            textView = null;
        }
        // urlField is read from the screen when the callback runs, not captured at construction,
        // so whichever view is set at that moment is the one changed.
        textView.setText(StringDecoder.decode(-5947198136882460216L));
        return Unit.INSTANCE;
    }
}
