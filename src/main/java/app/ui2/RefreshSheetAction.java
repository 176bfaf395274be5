/*
 * Reopens a show's action sheet: showOptions builds a fresh BottomSheet from the current scheduler
 * state and presents it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshSheetAction extends Lambda implements Function0 {
    public final ShowActionSheet sheet;

    @Override
    public Object invoke() {
        this.sheet.showOptions();
        return Unit.INSTANCE;
    }

    public RefreshSheetAction(ShowActionSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
