/*
 * Function1 that adds one entry to the BottomSheet it receives. The label is built from the undo
 * and ch_manage_show string resources plus encoded pieces, closed with ')', and the category name
 * is the second text. ClearThenRunAction handles the tap, calling setFlag for the category and
 * then onDone.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.settings.MediaDrmFactory;
import app.settings.MsgPackUtils;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class UndoDialogAction extends Lambda implements Function1 {

    public final Category category;

    public final Function0<Unit> onDone;


    public UndoDialogAction(Category category, Function0<Unit> onDone) {
        super(1);
        this.category = category;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheet addItem = (BottomSheet) o;

        // The builder started here is filled by appendLabeledValuesWithSuffix, which returns the
        // finished label.
        StringBuilder builder = MsgPackUtils.startBuilder(-5947186110974031416L);
        BottomSheet.addItem(addItem,
                MediaDrmFactory.appendLabeledValuesWithSuffix(R.string.undo, -5947186128153900600L, builder, -5947186282772723256L,
                R.string.ch_manage_show, -5947186299952592440L, ')'), 0, this.category.name, 0, null, false, false,
                67, null, null, null, null, false, null, null, null, null, null, new ClearThenRunAction(this.category, this.onDone), 262010);
        return Unit.INSTANCE;
    }
}
