/*
 * Shows a sheet with one item per entry in AppSettings.codecs. Each item carries a ScanAction that
 * captures the category, the callbacks and that entry's pair. The back action is a
 * ShowActionsAction built from the same state, so leaving the sheet hands control back with the
 * caller's callbacks intact.
 */
package app.channelmenu;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Category;
import app.settings.AppSettings;
import app.ui2.BottomSheet;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

import java.util.Map;

public final class CodecMenuAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category category;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChange;

    public CodecMenuAction(Activity ctx, Category category, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.activity = ctx;
        this.category = category;
        this.onDone = onDone;
        this.onChange = (Function1<Category, Unit>) onChange;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.play_switch_codec, -5947183430914438712L);
        BottomSheet sheet = new BottomSheet(title, new ShowActionsAction(this.category, this.activity, this.onDone, this.onChange), false, 4);
        // The order of the items follows the iteration order of the codecs map. The map key is not
        // shown; only the pair is used.
        for (Map.Entry<String, Pair<Integer, Integer>> entry : AppSettings.codecs.entrySet()) {
            Pair value = entry.getValue();
            // The second element of each pair is a string resource id used for the label. The
            // first element is only passed on to ScanAction.
            int labelRes = ((Number) value.getSecond()).intValue();
            String label;
            // A resource id of zero means there is no label resource, so a fixed decoded string is
            // used instead of a lookup that would fail.
            if (labelRes == 0) {
                label = StringDecoder.decode(-5947183585533261368L);
            } else {
                label = app.strings.StringResources.get(labelRes, -5947183589828228664L);
            }
            BottomSheet.addItem(sheet, label, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ScanAction(this.category, this.activity, this.onDone, this.onChange, value), 262142);
        }
        sheet.present(this.activity);
        return Unit.INSTANCE;
    }
}
