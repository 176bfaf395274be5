/*
 * Zero-argument callback that runs the dialog's onTitleClick handler when one is set, does nothing
 * when it is null, and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CallbackAction extends Lambda implements Function0 {
    public final MarkVisibilityDialog this$0;

    @Override
    public final Object invoke() {
        Function0<Unit> function0 = this.this$0.onTitleClick;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public CallbackAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.this$0 = markVisibilityDialog;
    }
}
