/*
 * A dialog that moves one selected item within a list, showing up to three neighbours before and
 * after the point where it would be inserted. Setting up the dialog removes the selection from
 * items, and from then on index is the slot where it would go back among the remaining items, from
 * 0 to items.size(). The up, top, bottom, down and ok buttons each get a handler that holds this
 * dialog. atEnd and stepForward move index and then redraw both lists through refreshLists.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.channelmenu.ChannelClickHandler;
import app.channelmenu.ChoiceClickListener;
import app.channelmenu.ClickHandler;
import app.channelmenu.KeyHandler;
import app.channelmenu.PlayerClickHandler;
import app.content.Category;
import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wl.beast.reloaded.R;

import java.util.ArrayList;

public final class RepositionWidget extends BaseDialog {
    public LayoutInflater inflater;
    public int index;
    public LinearLayout afterList;
    public final Object selected;
    public LinearLayout beforeList;
    public final ArrayList<Object> items;
    public final Function1<Integer, Unit> callback;

    public RepositionWidget(ArrayList<Object> arrayList, Object obj, Function1<? super Integer, Unit> function1) {
        super(10);
        this.items = arrayList;
        this.selected = obj;
        this.callback = (Function1<Integer, Unit>) function1;
        // index is read before anything is removed. It is -1 when the selection is absent, which
        // later keeps setUpDialog from showing anything.
        this.index = arrayList.indexOf(obj);
    }

    @Override
    public void setUpDialog(Activity activity) {
        // With an empty list or a missing selection, the dialog is never set up or shown.
        if (!this.items.isEmpty() && this.index != -1) {
            // Removing the selection first makes index the slot it would be inserted at. For [A,
            // B, C, D] with C selected, index is 2 and the list becomes [A, B, D], so C sits
            // between B and D.
            this.items.remove(this.selected);
            super.setUpDialog(activity);
            this.inflater = LayoutInflater.from(activity);
            LinearLayout beforeList = (LinearLayout) getDialog().findViewById(R.id.list_before);
            this.beforeList = beforeList;
            TextView textView = (TextView) getDialog().findViewById(R.id.reposition_selected);
            textView.setText(labelOf(this.selected));
            LinearLayout linearLayout = (LinearLayout) getDialog().findViewById(R.id.list_after);
            this.afterList = linearLayout;
            refreshLists();
            getDialog().findViewById(R.id.btn_reposition_up).setOnClickListener(new ChannelClickHandler(this, 1));
            getDialog().findViewById(R.id.btn_reposition_top).setOnClickListener(new ClickHandler(this, 2));
            getDialog().findViewById(R.id.btn_reposition_bottom).setOnClickListener(new PlayerClickHandler(this, 3));
            getDialog().findViewById(R.id.btn_reposition_down).setOnClickListener(new app.player3.ClickHandler(this, 4));
            View findViewById = getDialog().findViewById(R.id.btn_reposition_ok);
            findViewById.setOnClickListener(new ChoiceClickListener(this, 1));
            findViewById.setOnKeyListener(new KeyHandler(this, 1));
            // Focus starts on the ok button, so key events reach its KeyHandler first.
            findViewById.requestFocus();
            getDialog().show();
        }
    }

    /**
     * Moves the insertion point past the last remaining item and redraws only if it was not there
     * already; returns true in every case.
     */
    public final boolean atEnd() {
        if (this.index < this.items.size()) {
            this.index = this.items.size();
            refreshLists();
        }
        return true;
    }

    public final void refreshLists() {
        LinearLayout linearLayout = this.beforeList;
        if (linearLayout == null) {
            linearLayout = null;
        }
        linearLayout.removeAllViews();
        LinearLayout linearLayout2 = this.afterList;
        if (linearLayout2 == null) {
            linearLayout2 = null;
        }
        linearLayout2.removeAllViews();
        // up to three neighbours on each side of the insertion point
        int start = Math.max(this.index - 3, 0);
        int end = this.index;
        // beforeList shows the items from index-3 to index-1, clamped at 0; for index 2 that is
        // items 0 and 1.
        for (int position = start; position < end; position++) {
            LinearLayout linearLayout3 = this.beforeList;
            if (linearLayout3 == null) {
                linearLayout3 = null;
            }
            linearLayout3.addView(createItemView(position));
        }
        int position2 = this.index;
        // afterList shows the items from index to index+2, clamped to the list size, so it is
        // empty when index equals items.size().
        int end2 = Math.min(position2 + 3, this.items.size());
        while (position2 < end2) {
            LinearLayout linearLayout4 = this.afterList;
            if (linearLayout4 == null) {
                linearLayout4 = null;
            }
            linearLayout4.addView(createItemView(position2));
            position2++;
        }
    }

    public final boolean stepForward() {
        // index can reach items.size(), the slot after the last item, but never goes past it.
        if (this.index < this.items.size()) {
            this.index++;
            refreshLists();
        }
        return true;
    }

    public final String labelOf(Object o) {
        if (o instanceof Channel) {
            return ((Channel) o).name;
        }
        if (o instanceof Category) {
            return ((Category) o).name;
        }
        // An item that is neither a Channel nor a Category shows a placeholder label.
        return "??";
    }

    public final View createItemView(int position) {
        LayoutInflater inflater= this.inflater== null ? null : this.inflater;
        // The view is inflated with beforeList as parent for its layout params but not attached
        // (false), because refreshLists adds it to whichever list it belongs in.
        View view = inflater.inflate(R.layout.reposition_item_widget, this.beforeList!= null ? this.beforeList: null, false);
        ((TextView) view.findViewById(R.id.reposition_item)).setText(labelOf(this.items.get(position)));
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reposition_widget;
    }
}
