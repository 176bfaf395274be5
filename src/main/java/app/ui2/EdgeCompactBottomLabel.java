/*
 * Supplies a menu-type label by passing the xt_compact_card and on_bottom string ids, with the "
 * (" and ')' pieces, to CodecUtils.appendStrings. PlayerMenuTypes uses it for "edgeb2".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EdgeCompactBottomLabel extends Lambda implements Function0 {
  public static final EdgeCompactBottomLabel INSTANCE = new EdgeCompactBottomLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.xt_compact_card, builder, " (", R.string.on_bottom, ')');
  }

  public EdgeCompactBottomLabel() {
    super(0);
  }
}
