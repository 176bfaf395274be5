/*
 * Restarts vertical scrolling of a ScrollingTextView: it clears the view's scrolling flag, moves
 * the content by one pixel, then starts its scroller from startY over scrollDistance during
 * scrollDuration.
 */
package app.ui.details;

import studio.daldefen.ottnavigator.ui.views.ScrollingTextView;

public final class ScrollStarter implements Runnable {
  public final ScrollingTextView scrollView;
  public final int startY;
  public final int scrollDistance;
  public final int scrollDuration;

  @Override
  public final void run() {
    this.scrollView.scrolling = false;
    this.scrollView.scrollBy(0, 1);
    // Without a scroller only the flag reset and the one-pixel move happen.
    if (this.scrollView.scroller != null) {
      this.scrollView.scroller.startScroll(0, this.startY, 0, this.scrollDistance, this.scrollDuration);
    }
  }

  public ScrollStarter(ScrollingTextView scrollView, int startY, int scrollDistance, int scrollDuration) {
    this.scrollView = scrollView;
    this.startY = startY;
    this.scrollDistance = scrollDistance;
    this.scrollDuration = scrollDuration;
  }
}
