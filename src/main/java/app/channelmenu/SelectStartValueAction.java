/*
 * Shows a sheet of start values for a category, from 1 upward in steps of 50. Each item carries a
 * CategoryMapper that captures its value, the category and the activity. EditAction is the back
 * action.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;
import app.ui2.BottomSheet;
import app.settings.StringUtils;
import wl.beast.reloaded.R;

public final class SelectStartValueAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public SelectStartValueAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.select_value_to_start_from, -5947183224756008504L);
        BottomSheet sheet = new BottomSheet(title, new EditAction(this.category, this.activity), false, 4);
        // last value reached when stepping from 1 to 9999 by 50
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(1, 9999, 50);
        // With these constants this always holds. It keeps the loop from running when the range is
        // empty.
        if (1 <= last) {
            int value = 1;
            while (true) {
                BottomSheet.addItem(sheet, String.valueOf(value), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new CategoryMapper(value, this.category, this.activity), 262142);
                // The loop stops on exact equality, which works because each step of 50 from 1
                // lands exactly on 9951. The check comes before the increment, so the last value
                // is still added.
                if (value == last) {
                    break;
                }
                value += 50;
            }
        }
        sheet.present(this.activity);
        return Unit.INSTANCE;
    }
}
