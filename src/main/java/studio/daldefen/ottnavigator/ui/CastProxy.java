/*
 * Hosts a MediaRouteButton that fills this frame, but only outside the layout editor, when
 * ActionMenu.FeatureFlags.showLabels is set and the CAST_BUTTON setting is true; otherwise no
 * child is added.
 */
package studio.daldefen.ottnavigator.ui;

import app.settings.ActionMenu;
import app.settings.AppSettings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastProxy extends FrameLayout {

    /**
     * Null unless all three constructor conditions held, so callers must check before use.
     */
    public final MediaRouteButton button;

    public CastProxy(Context context, AttributeSet attrs) {
        super(context, attrs);
        MediaRouteButton button = null;
        if (!isInEditMode() && ActionMenu.FeatureFlags.showLabels && AppSettings.getBoolean(AppSettings.CAST_BUTTON, false, 1, null)) {
            MediaRouteButton proxyButton = new MediaRouteButton(context);
            button = proxyButton;
            proxyButton.setClickable(true);
            // The button takes clicks but not focus, and it fills the frame.
            proxyButton.setFocusable(false);
            addView(proxyButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        this.button = button;
    }

    public final MediaRouteButton getButton() {
        return this.button;
    }
}
