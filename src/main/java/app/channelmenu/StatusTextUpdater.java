/*
 * A one-argument function object. It puts the received string into the owner's loginField, then
 * calls ProviderEditFragment.refreshApply for that owner with false and 1.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class StatusTextUpdater extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    @Override
    public Object invoke(Object obj) {
        String status = (String) obj;
        StringDecoder.decode(-5947195856254826040L);
        TextView textView = this.owner.loginField;
        if (textView == null) {
            StringDecoder.decode(-5947195869139727928L);
            textView = null;
        }
        textView.setText(status);
        // This call comes after setText, so the field already holds the new text when refreshApply
        // runs.
        ProviderEditFragment.refreshApply(this.owner, false, 1);
        return Unit.INSTANCE;
    }

    public StatusTextUpdater(ProviderEditFragment owner) {
        super(1);
        this.owner = owner;
    }
}
