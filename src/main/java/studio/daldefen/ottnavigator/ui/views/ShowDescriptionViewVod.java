/*
 * VOD description view that supplies its own layout and turns preview setup and large-preview
 * sizing into no-ops; overriding them without calling super skips the base versions.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public final class ShowDescriptionViewVod extends ShowDescriptionView {
    public ShowDescriptionViewVod(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutResource() {
        return wl.beast.reloaded.R.layout.show_desc_view_vod;
    }

    @Override
    public void ensurePreviewView() {
    }

    @Override
    public void setLargePreview(boolean value) {
    }
}
