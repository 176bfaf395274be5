/*
 * Shared one-argument function that maps a VodItem to its info title, used to join a VOD item's
 * ancestors into a path.
 */
package app.ui.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;



public final class ShowTitleSelector extends Lambda implements Function1 {
  public static final ShowTitleSelector instance = new ShowTitleSelector();

  @Override
  public Object invoke(Object pw) {
    return ((VodItem) pw).info.title;
  }

  public ShowTitleSelector() {
    super(1);
  }
}
