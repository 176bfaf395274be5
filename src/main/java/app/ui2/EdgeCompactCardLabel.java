/*
 * Supplies a menu-type label by passing the xt_compact_card and on_top string ids, with the " ("
 * and ')' pieces, to CodecUtils.appendStrings. PlayerMenuTypes uses it for "edget2".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EdgeCompactCardLabel extends Lambda implements Function0 {
  public static final EdgeCompactCardLabel INSTANCE = new EdgeCompactCardLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.xt_compact_card, builder, " (", R.string.on_top, ')');
  }

  public EdgeCompactCardLabel() {
    super(0);
  }
}
