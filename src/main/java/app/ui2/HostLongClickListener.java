/*
 * Long-press handler that opens the tagged item through SearchDialog.openItem on its host dialog.
 */
package app.ui2;

import android.view.View;

public final class HostLongClickListener implements View.OnLongClickListener {
    public final SearchDialog host;
    public final Object tag;

    @Override
    public final boolean onLongClick(View it) {
        SearchDialog.openItem(this.host, this.tag);
        // Returning true marks the long press as consumed.
        return true;
    }

    public HostLongClickListener(SearchDialog host, Object tag) {
        this.host = host;
        this.tag = tag;
    }
}
