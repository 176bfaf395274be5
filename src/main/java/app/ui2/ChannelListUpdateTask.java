package app.ui2;

import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;
import app.ui.GridController;

public final class ChannelListUpdateTask implements Runnable {

	@Override
	public final void run() {
		try {
			WeakReference viewRef = this.viewRef;
			if (viewRef == null || ((View)viewRef.get()) != null && ViewCompat.isAttachedToWindow((View)viewRef.get())) {
				// Only apply the result of the most recent request
				if (requestId == owner.requestCounter.get()) {
					RowAdapter presenter = owner;
					Object itm = value;
					// A value that is not a Category sets currentCategory to null.
					presenter.selectedCategory = itm instanceof Category ? (Category) itm : null;
					GridController row3 = (GridController)owner.grids.get(2);
					// Rows are looked up by key and can be missing, so each one is null-checked.
					if (row3 != null) {
						row3.setItems(items);
					}
					GridController row2 = (GridController)owner.grids.get(2);
					if (row2 != null) {
						// The channel remembered for this category wins; otherwise CollectionsKt.firstOrNull picks
						// one from items.
						Channel itm_1 = owner.lastChannels.get(value);
						if (itm_1 == null) {
							itm_1 = (Channel) CollectionsKt.firstOrNull(items);
						}
						row2.selectItem(itm_1, null);
					}
				}
			}
		}
		catch (Exception exception) {
			// Failures are reported rather than thrown, so the posting thread keeps running.
			RequestScheduler.INSTANCE.reportError(exception, null);
		}
	}

	// Only the second reference is kept; it points at the view whose attachment is checked before running
	public ChannelListUpdateTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, int requestId, RowAdapter owner, Object object, List list) {
		this.viewRef = weakReference2;
		this.requestId = requestId;
		this.owner = owner;
		this.value = object;
		this.items = list;
	}

	public final WeakReference viewRef;
	public final int requestId;
	public final RowAdapter owner;
	public final Object value;
	public final List items;

}
