/*
 * Horizontal row inflated from following_show_view that holds three text views. Only titleText
 * gets a click listener, a ViewClickHandler built from this view and 1. The state field is public
 * and is never assigned within this class.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import player2.PlaybackController;

import wl.beast.reloaded.R;

import app.player3.ViewClickHandler;

public final class FollowingShowView extends LinearLayout {

    public final TextView atText;
    public final TextView titleText;
    public final TextView afterText;

    public PlaybackController state;

    public FollowingShowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.following_show_view, this);
        atText = findViewById(R.id.following_show_at);
        titleText = findViewById(R.id.following_show_title);

        titleText.setOnClickListener(new ViewClickHandler(this, 1));

        afterText = findViewById(R.id.following_show_after);
    }

}
