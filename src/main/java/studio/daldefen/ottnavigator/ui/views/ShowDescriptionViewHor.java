/*
 * Horizontal description view that sizes its media area through dpToPx and, when video preview is
 * allowed and turned on, adds one preview surface to it. ensurePreviewView does the one-time
 * setup, guarded by the base class's initialized flags, and then runs the base version.
 * setLargePreview switches between 220 by 120 and 352 by 192 and resizes the holder and the
 * poster.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import app.actions.ChannelManager;


public final class ShowDescriptionViewHor extends ShowDescriptionView {

    /**
     * Sizes passed to dpToPx; setLargePreview changes them and ensurePreviewView reads them when
     * it builds, so calling setLargePreview first makes a new preview use the large size.
     */
    public int previewWidth = 220;
    public int previewHeight = 120;

    public ShowDescriptionViewHor(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutResource() {
        return wl.beast.reloaded.R.layout.show_desc_view_h;
    }

    @Override
    public void ensurePreviewView() {
        // Runs once, since the flag is set before building, and only when preview is allowed and
        // getShowVideoPreview is exactly TRUE, so null counts as off.
        if (getVideoPreviewAllowed() && Intrinsics.areEqual(getShowVideoPreview(), Boolean.TRUE) && !getMediaVideoSizeInitialized()) {
            setMediaVideoSizeInitialized(true);
            ViewGroup posterHolder = (ViewGroup) findViewById(wl.beast.reloaded.R.id.media_holder);
            ViewGroup.LayoutParams layoutParams = posterHolder.getLayoutParams();
            layoutParams.width = ChannelManager.instance.dpToPx(previewWidth);
            int codecForPreview = getCodecForPreview();
            SurfaceView preview;
            // Codecs 1 and 3 get a bare SurfaceView; any other codec gets a VideoView, itself a
            // SurfaceView, made non-clickable, non-focusable and disabled so it takes no input.
            if (codecForPreview != 1 && codecForPreview != 3) {
                VideoView videoView = new VideoView(getContext());
                preview = videoView;
                videoView.setClickable(false);
                videoView.setFocusable(false);
                videoView.setEnabled(false);
            } else {
                preview = new SurfaceView(getContext());
            }
            preview.setZOrderMediaOverlay(true);
            // The preview starts fully transparent in the media overlay layer, and it fills the
            // holder width at the preview height, centered.
            preview.setAlpha(0.0f);
            setVideoPreview(preview);
            posterHolder.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChannelManager.instance.dpToPx(previewHeight), Gravity.CENTER));
        }
        if (!getMediaSizeInitialized()) {
            ImageView poster = getPoster();
            ViewGroup.LayoutParams layoutParams2 = poster != null ? poster.getLayoutParams() : null;
            if (layoutParams2 != null) {
                layoutParams2.width = ChannelManager.instance.dpToPx(previewWidth);
                layoutParams2.height = ChannelManager.instance.dpToPx(previewHeight);
            }
            setMediaSizeInitialized(true);
        }
        super.ensurePreviewView();
    }

    @Override
    public void setLargePreview(boolean value) {
        set_largePreview(value);
        previewWidth = get_largePreview() ? 352 : 220;
        previewHeight = get_largePreview() ? 192 : 120;
        ViewGroup.LayoutParams layoutParams = getHolder().getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ChannelManager.instance.dpToPx(previewHeight);
        }
        ImageView poster = getPoster();
        ViewGroup.LayoutParams layoutParams2 = poster != null ? poster.getLayoutParams() : null;
        if (layoutParams2 != null) {
            layoutParams2.width = ChannelManager.instance.dpToPx(previewWidth);
            layoutParams2.height = ChannelManager.instance.dpToPx(previewHeight);
        }
    }
}
