/*
 * Fades a view by copying each animation frame's value into its alpha.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animator must yield Float values, as ValueAnimator.ofFloat does; other value types
        // fail this cast.
        view.setAlpha((Float) it.getAnimatedValue());
    }

    public AlphaAnimatorListener(View view) {
        this.view = view;
    }
}
