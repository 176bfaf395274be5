package app.ui2;

import app.http.RequestScheduler;

/**
 * Runs a sheet action. Exceptions are reported rather than passed back to the sheet.
 */
public final class ActionCallback implements BottomSheet.Listener {
    public final gb.a_2<wa.h_2> action;

    public ActionCallback(gb.a_2<wa.h_2> action) {
        this.action = action;
    }

    @Override
    public void execute() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
