/*
 * Text view that scrolls its text vertically when it does not fit, or always when scrollAlways is
 * set, using a Scroller with a linear interpolator. The first layout with an idle scroller starts
 * a scroll and a loop that reposts run every second. While the scroller is idle and the view is
 * visible, run queues another startScroll. Each start waits 5000 ms times slowFactor, and its
 * length scales with slowFactor too; changing the text stops any scroll and returns to the top.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.internal.Intrinsics;
import app.settings.Preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import app.ui.details.ScrollStarter;



public final class ScrollingTextView extends OutlineTextView implements Runnable {

    public boolean scrollAlways;

    public boolean scrollFromBottom;

    /**
     * Set by startScroll when it queues a scroll; while it is true, onLayout and run start
     * nothing.
     */
    public boolean scrolling;

    public Scroller scroller;

    public float slowFactor = 1.0f;

    public boolean runScheduled;

    public boolean restartPending;

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int speed;
        if (isInEditMode()) {
            speed = -1;
        } else {
            speed = Preferences.getInt(Preferences.TEXT_SCROLL_SPEED, false, 1, null);
        }
        // Speed is read as a percentage: 100 gives factor 1, 50 gives 2 and 200 gives 0.5. A speed
        // of 0 or less, or edit mode, gives 1000, which makes every delay and duration very long.
        slowFactor = speed <= 0 ? 1000.0F : 100.0F / speed;
        setScroller(scroller = new Scroller(context, new LinearInterpolator()));
    }

    public final boolean getScrollAlways() {
        return scrollAlways;
    }

    public final boolean getScrollFromBottom() {
        return scrollFromBottom;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Scroller scroller = this.scroller;
        if (scroller != null && scroller.isFinished() && !this.scrolling) {
            startScroll();
            // runScheduled keeps later layouts from starting a second once-per-second loop.
            if (!this.runScheduled) {
                this.runScheduled = true;
                postDelayed(this, 1000);
            }
        }
    }

    public final float getSlowFactor() {
        return slowFactor;
    }

    @Override
    public void run() {
        Scroller scroller = this.scroller;
        // When idle and visible, a restart is queued after 10000 ms times
        // slowFactor, and restartPending stops repeated queuing meanwhile. The loop reposts itself
        // every second regardless.
        if (scroller != null && scroller.isFinished() && !this.scrolling && getVisibility() == VISIBLE && !this.restartPending) {
            this.restartPending = true;
            postDelayed(() -> {
                this.restartPending = false;
                startScroll();
            }, (long) (10000f * this.slowFactor));
        }
        postDelayed(this, 1000);
    }

    public final void startScroll() {
        int h = (getHeight() - getPaddingBottom()) - getPaddingTop();
        float extra = (float) getLineHeight();
        // Scrolls only when more lines exist than fit. With a content height of 300 and a line
        // height of 30, ten lines fit, and fourteen lines give to = (14 - 10) * 30 = 120 from 0,
        // lasting 120 * 25 = 3000 ms at factor 1. From the bottom the same text runs from -300 to
        // 14 * 30 + 300 = 720.
        if (this.scrollAlways || ((float) getLineCount()) > ((float) h) / extra) {
            int to;
            int from;
            if (this.scrollFromBottom) {
                from = h * -1;
                to = (int) ((((float) getLineCount()) * extra) + ((float) h));
            } else {
                to = (int) ((((float) getLineCount()) - ((float) h) / extra) * extra);
                from = 0;
            }
            int duration = (int) ((((float) to) * 25.0f) * this.slowFactor);
            scrollTo(0, 0);
            this.scrolling = true;
            postDelayed(new ScrollStarter(this, from, to, duration), (long) (5000f * this.slowFactor));
        }
    }

    public final void setScrollAlways(boolean scrollAlways) {
        this.scrollAlways = scrollAlways;
    }

    public final void setScrollFromBottom(boolean scrollFromBottom) {
        this.scrollFromBottom = scrollFromBottom;
    }

    public final void setSlowFactor(float slowFactor) {
        this.slowFactor = slowFactor;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        String previous = getText().toString();
        super.setText(text, type);
        // Only a real change of text, compared as strings with null as empty, stops the scroller
        // and snaps back to the top, so setting the same text again leaves a running scroll alone.
        if (!Intrinsics.areEqual(previous, text == null ? "" : text.toString())) {
            Scroller scroller = this.scroller;
            if (scroller != null) {
                scroller.abortAnimation();
            }
            scrollTo(0, 0);
        }
    }

}
