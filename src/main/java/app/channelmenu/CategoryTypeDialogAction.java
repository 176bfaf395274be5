/*
 * Opens a bottom sheet for choosing a category's media type. The sheet lists the MediaCategory
 * values that are not special, each with its icon. Picking one runs an AssignAndRunAction for the
 * category, the chosen type and onDone. An EditRestrictionCheck built from the same activity,
 * category and callbacks is passed to the BottomSheet constructor as its second argument.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.ArrayList;

import app.content.Category;
import app.playback.MediaCategory;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

public final class CategoryTypeDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category channel;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChanged;

    public CategoryTypeDialogAction(Activity activity, Category category, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.activity = activity;
        this.channel = category;
        this.onDone = function0;
        this.onChanged = (Function1<Category, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        String string = app.strings.StringResources.get(R.string.change_category_type, -5947187150356117048L);
        Category category = this.channel;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.onDone;
        Function1<Category, Unit> function1 = this.onChanged;
        EditRestrictionCheck editRestrictionCheck = new EditRestrictionCheck(category, activity, function0, function1);
        int n = 4;
        BottomSheet bottomSheet = new BottomSheet(string, editRestrictionCheck, false, n);
        MediaCategory[] mediaCategoryArr = MediaCategory.values();
        ArrayList arrayList = new ArrayList<>();
        // Special categories are filtered out here, so they never appear as choices in this sheet.
        for (MediaCategory mediaCategory : mediaCategoryArr) {
            if (!mediaCategory.isSpecialCategory()) {
                arrayList.add(mediaCategory);
            }
        }
        NameComparator fetchTask = new NameComparator<>();
        // Items are listed in the order CollectionsKt.sortedWith returns for the filtered list and FetchTask, not
        // in enum order.
        Iterable iterable = CollectionsKt.sortedWith(arrayList, fetchTask);
        Category category2 = this.channel;
        Function0<Unit> function02 = this.onDone;
        // Each item captures its own MediaCategory, so a click assigns the type shown on that row.
        // The label is the enum constant name, not a localized string.
        for (MediaCategory mediaCategory2 : (Iterable<MediaCategory>) iterable) {
            String name = mediaCategory2.name();
            BottomSheet.addItem(bottomSheet, name, 0, null, 0, null, false, false, null, mediaCategory2.icon, null,
                    null, null, false, null, null, null, null, null,
                    new AssignAndRunAction(category2, mediaCategory2, function02), 261886);
        }
        // The sheet is presented only after every item has been added, so it opens complete.
        bottomSheet.present(this.activity);
        return Unit.INSTANCE;
    }
}
