// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.SubtitleView: the subtitle layer of the player screen; the stand-in engine renders no cues, so it stays empty.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
