/*
 * Builds a four-column layout the first time the grid is laid out.
 */
package app.ui2;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.leanback.widget.VerticalGridView;

import app.ui.GridController;
import studio.daldefen.ottnavigator.ui.views.VerticalGridOttView;

public final class ColumnLayoutListener implements View.OnLayoutChangeListener {

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Unregisters first so later layout passes do not add another set of columns.
		view.removeOnLayoutChangeListener(this);
		// Read here because a view's width is only known after layout; 1920 gives four columns of
		// 960 pixels each.
		owner.totalWidth = gridView.getWidth();
		// The original grid only supplies the width and the parent; it is hidden and replaced by
		// the new columns.
		gridView.setVisibility(View.GONE);
		FrameLayout gridParent = (FrameLayout) gridView.getParent();
		boolean clip = false;
		VerticalGridOttView column1 = new VerticalGridOttView(owner.activity, null, 0, 6);
		column1.setClipChildren(clip);
		column1.setClipToPadding(false);
		// Each column is half the measured width wide and -1, match-parent, tall in the
		// FrameLayout parent.
		gridParent.addView(column1, owner.totalWidth / 2, -1);
		// createRow wraps the column in a GridController under index 1; the next blocks repeat
		// this for 2, 3 and 4.
		GridController row1 = owner.createRow(column1, 1);
		VerticalGridOttView column2 = new VerticalGridOttView(owner.activity, null, 0, 6);
		column2.setClipChildren(clip);
		column2.setClipToPadding(false);
		gridParent.addView(column2, owner.totalWidth / 2, -1);
		GridController row2 = owner.createRow(column2, 2);
		VerticalGridOttView column3 = new VerticalGridOttView(owner.activity, null, 0, 6);
		column3.setClipChildren(clip);
		column3.setClipToPadding(false);
		gridParent.addView(column3, owner.totalWidth / 2, -1);
		GridController row3 = owner.createRow(column3, 3);
		VerticalGridOttView column4 = new VerticalGridOttView(owner.activity, null, 0, 6);
		column4.setClipChildren(clip);
		column4.setClipToPadding(clip);
		gridParent.addView(column4, owner.totalWidth / 2, -1);
		GridController row4 = owner.createRow(column4, 4);
		Pair[] columns = new Pair[]{ new Pair<>(1, row1), new Pair<>(2, row2), new Pair<>(3, row3), new Pair<>(4, row4) };
		// A linked map keeps the columns in order 1 to 4, which is how other code reaches them by
		// index.
		owner.grids = MapsKt.linkedMapOf(columns);
	}

	public final RowAdapter owner;
	public final VerticalGridView gridView;

	public ColumnLayoutListener(RowAdapter owner, VerticalGridView gridView) {
		this.owner = owner;
		this.gridView = gridView;
	}
}
