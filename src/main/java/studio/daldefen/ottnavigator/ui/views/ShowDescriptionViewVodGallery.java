/*
 * Gallery VOD description view with its own layout that always allows the poster and turns off
 * manual scrolling of the description. Preview setup and large-preview sizing are overridden as
 * no-ops, which skips the base versions.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

public final class ShowDescriptionViewVodGallery extends ShowDescriptionView {
    public ShowDescriptionViewVodGallery(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setPosterAllowedAlways(true);
        setDescriptionManualScrollAllowed(false);
    }

    @Override
    public int getLayoutResource() {
        return wl.beast.reloaded.R.layout.show_desc_view_vod_gallery;
    }

    @Override
    public void ensurePreviewView() {
    }

    @Override
    public void setLargePreview(boolean value) {
    }
}
