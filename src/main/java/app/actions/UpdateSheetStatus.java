/*
 * Applied to a bottom-sheet item: it sets the item's toggle from whether the selected set contains
 * $item. It then writes a selected-out-of-total count into the sheet's status text view, for
 * example "3 / 10" for 3 of 10 channels. When the sheet has no dialog, the status update is
 * skipped.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.content.Channel;

import app.ui2.BaseDialog;
import app.ui2.BottomSheet;



import java.util.HashSet;
import java.util.List;

import app.http.JsonUtils;


import wl.beast.reloaded.R;

public final class UpdateSheetStatus extends Lambda implements Function1 {
    public final HashSet<Channel> $selected;
    public final Channel $item;
    public final BottomSheet $sheet;
    public final List<Channel> $items;

    public UpdateSheetStatus(HashSet<Channel> hashSet, Channel channel, BottomSheet bottomSheet, List<Channel> list) {
        super(1);
        this.$selected = hashSet;
        this.$item = channel;
        this.$sheet = bottomSheet;
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        ((BottomSheet.Item) o).setToggle(this.$selected.contains(this.$item));
        BottomSheet bottomSheet = this.$sheet;
        // The count is taken from the current set and list sizes each time this runs, so it tracks
        // toggles made just before.
        String str = this.$selected.size() + " / " + this.$items.size();
        BaseDialog baseDialog = bottomSheet.dialogHolder;
        Dialog dialog;
        TextView textView;
        // If the sheet has no dialog holder or no dialog, no view lookup is made and only the
        // toggle changes.
        if (baseDialog != null && (dialog = baseDialog.getDialog()) != null) {
            textView = (TextView) dialog.findViewById(R.id.bottom_sheet_status);
        } else {
            textView = null;
        }
        if (textView != null) {
            // The text always contains " / ", so it is never blank and this always picks VISIBLE.
            textView.setVisibility(JsonUtils.nullIfBlank(str) != null ? View.VISIBLE : View.GONE);
            textView.setText(str);
        }
        return Unit.INSTANCE;
    }
}
