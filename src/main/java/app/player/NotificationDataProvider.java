/*
 * Answers a7.d_2.d_3's queries for the given player. a returns the application's flavor and e the
 * owner's current channel display name, both read at each call; c, b and d return null.
 */
package app.player;

import a5.n1_2;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import app.player3.OttApplication;

public final class NotificationDataProvider implements a7.d_2.d_3 {

    public final ExoPlayerEngine owner;

    public NotificationDataProvider(ExoPlayerEngine owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence a(n1_2 player) {
        return OttApplication.getInstance().getFlavor();
    }

    @Override
    public CharSequence e(n1_2 player) {
        return owner.state.channel.getDisplayName();
    }

    @Override
    public CharSequence c(n1_2 player) {
        return null;
    }

    @Override
    public Bitmap b(n1_2 player, a7.d_2.b_2 callback) {
        return null;
    }

    @Override
    public PendingIntent d(n1_2 player) {
        return null;
    }

}
