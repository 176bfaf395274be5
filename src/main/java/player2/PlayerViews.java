package player2;

import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.exoplayer2.ui.SubtitleView;

import java.lang.ref.WeakReference;

import kotlin.collections.EmptyList;

import studio.daldefen.ottnavigator.PlayerActivity;

/**
 * The views the engines draw into, behind the HUD of the player screen: a container holding the
 * ExoPlayer surface (playerView) and the subtitle views. Each engine hides the views of the
 * others and adds its own: the system player a VideoView, libVLC two surfaces kept in weak
 * references.
 */
public final class PlayerViews {
    public final PlayerActivity activity;
    public final FrameLayout surfaceContainer;
    public final SurfaceView playerView;
    /** ExoPlayer 2 subtitles. */
    public final SubtitleView subtitleView;
    /** Timed text of the system player. */
    public final TextView sysSubtitleView;
    /** ExoPlayer 1 subtitles; that engine adopts this view. */
    public View overlayView;
    public VideoView videoView;
    public WeakReference<SurfaceView> secondarySurface;
    public WeakReference<SurfaceView> tertiarySurface;

    public PlayerViews(PlayerActivity activity) {
        this.activity = activity;
        this.surfaceContainer = new FrameLayout(activity);
        this.surfaceContainer.setBackgroundColor(0xFF000000);
        this.playerView = new SurfaceView(activity);
        this.surfaceContainer.addView(this.playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.subtitleView = new SubtitleView(activity);
        this.surfaceContainer.addView(this.subtitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.overlayView = new s4.f_2(activity);
        this.surfaceContainer.addView(this.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        this.sysSubtitleView = new TextView(activity);
        this.sysSubtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        this.sysSubtitleView.setVisibility(View.GONE);
        this.surfaceContainer.addView(this.sysSubtitleView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Behind everything else of the screen.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
        ViewGroup parent = root instanceof ViewGroup ? (ViewGroup) root : content;
        if (parent != null) {
            parent.addView(this.surfaceContainer, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public SurfaceView getSurfaceView() {
        return this.playerView;
    }

    /** Hides the ExoPlayer surface. */
    public void clearSurface() {
        this.playerView.setVisibility(View.GONE);
    }

    /** Drops the cues left on the ExoPlayer 1 overlay. */
    public void clearOverlay() {
        if (this.overlayView instanceof s4.f_2) {
            ((s4.f_2) this.overlayView).setCues(EmptyList.INSTANCE);
        }
    }

    /** Clears what an earlier engine left: overlay cues and system-player timed text. */
    public void reset() {
        clearOverlay();
        this.sysSubtitleView.setText("");
        this.sysSubtitleView.setVisibility(View.GONE);
    }
}
