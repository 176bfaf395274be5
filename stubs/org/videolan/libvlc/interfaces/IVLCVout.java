// Stand-in for org.videolan.libvlc.interfaces.IVLCVout: keeps the views and callbacks of the libVLC stand-in's video output, which draws nothing.
package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

import java.util.ArrayList;

public class IVLCVout {
    private final ArrayList<Callback> callbacks = new ArrayList<>();
    private SurfaceView videoView;
    private SurfaceView subtitlesView;
    private OnNewVideoLayoutListener layoutListener;
    private boolean attached;
    private int width;
    private int height;

    public boolean areViewsAttached() {
        return attached;
    }

    public void setVideoView(SurfaceView view) {
        this.videoView = view;
    }

    public void setSubtitlesView(SurfaceView view) {
        this.subtitlesView = view;
    }

    public void setWindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void attachViews(OnNewVideoLayoutListener listener) {
        this.layoutListener = listener;
        this.attached = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSurfacesCreated(this);
        }
    }

    public void detachViews() {
        if (!attached) {
            return;
        }
        attached = false;
        layoutListener = null;
        videoView = null;
        subtitlesView = null;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onSurfacesDestroyed(this);
        }
    }

    public interface Callback {
        void onSurfacesCreated(IVLCVout vout);

        void onSurfacesDestroyed(IVLCVout vout);
    }

    public interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }
}
