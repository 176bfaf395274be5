/*
 * One-argument callback that writes a picked string into the fragment's first parameter field and
 * then calls refreshApply on the fragment.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class SetFirstTextAction extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public SetFirstTextAction(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1) {
        String text = (String) p1;
        StringDecoder.decode(-5947196311521359416L);
        TextView field = owner.param1Field;
        if (field == null) {
            StringDecoder.decode(-5947196324406261304L);
            field = null;
        }
        // The argument must be a String or null; TextView shows null as empty text.
        field.setText(text);
        // refreshApply runs after setText, so it sees the new value.
        ProviderEditFragment.refreshApply(owner, false, 1);
        return Unit.INSTANCE;
    }
}
