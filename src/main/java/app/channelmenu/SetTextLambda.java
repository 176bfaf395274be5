/*
 * One-argument callback that takes a string, writes it into the owning ProviderEditFragment's
 * passField, and then calls refreshApply on that fragment.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class SetTextLambda extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public SetTextLambda(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to String, so a non-string argument throws ClassCastException.
        String str = (String) obj;
        long j = -5947197149039982136L;
        StringDecoder.decode(j);
        ProviderEditFragment providerEditFragment = owner;
        TextView textView = providerEditFragment.passField;
        if (textView == null) {
            long j2 = -5947197161924884024L;
            StringDecoder.decode(j2);
            textView = null;
        }
        textView.setText(str);
        // The field is updated before refreshApply runs, so the refresh sees the new text.
        ProviderEditFragment.refreshApply(providerEditFragment, false, 1);
        return Unit.INSTANCE;
    }
}
