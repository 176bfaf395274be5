/*
 * Supplies a menu-type label by passing the pla_menu_type_grid and on_bottom string ids, with the
 * " (" and ')' pieces, to CodecUtils.appendStrings. PlayerMenuTypes uses it for "edgeb".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class GridBottomLabel extends Lambda implements Function0 {
  public static final GridBottomLabel INSTANCE = new GridBottomLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.pla_menu_type_grid, builder, " (", R.string.on_bottom, ')');
  }

  public GridBottomLabel() {
    super(0);
  }
}
