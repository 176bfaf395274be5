/*
 * Lambda given a formatted String that writes it into the owner fragment's param3Field and then
 * calls refreshApply on that fragment.
 */
package app.channelmenu;

import android.widget.TextView;

import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTextAction extends Lambda implements Function1 {
    public final ProviderEditFragment owner;

    public SetTextAction(ProviderEditFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String formatted = (String) obj;
        StringDecoder.decode(-5947196869867107896L);
        TextView textView = this.owner.param3Field;
        if (textView == null) {
            StringDecoder.decode(-5947196882752009784L);
            textView = null;
        }
        textView.setText(formatted);
        // Runs after the text is set, so refreshApply sees the new value in param3Field.
        ProviderEditFragment.refreshApply(owner, false, 1);
        return Unit.INSTANCE;
    }
}
