/*
 * Adapts a Kotlin action to a BottomSheet listener: onAction runs it and reports any Exception
 * through RequestScheduler.reportError, so the exception never reaches the sheet.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.http.RequestScheduler;

public final class ActionCallback implements BottomSheet.Listener {
    public final Function0<Unit> action;

    public ActionCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onAction() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
