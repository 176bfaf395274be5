/*
 * Supplies a menu-type label by passing the xt_compact_card and on_bottom string ids, with the " 2
 * (" and ')' pieces, to CodecUtils.appendStrings. PlayerMenuTypes uses it for "edgeb3".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EdgeCompactCard2Label extends Lambda implements Function0 {
  public static final EdgeCompactCard2Label INSTANCE = new EdgeCompactCard2Label();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.xt_compact_card, builder, " 2 (", R.string.on_bottom, ')');
  }

  public EdgeCompactCard2Label() {
    super(0);
  }
}
