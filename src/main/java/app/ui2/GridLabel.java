/*
 * Supplies a menu-type label by passing the pla_menu_type_grid and on_top string ids, with the "
 * (" and ')' pieces, to CodecUtils.appendStrings. PlayerMenuTypes uses it for "edget".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class GridLabel extends Lambda implements Function0 {
  public static final GridLabel INSTANCE = new GridLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.pla_menu_type_grid, builder, " (", R.string.on_top, ')');
  }

  public GridLabel() {
    super(0);
  }
}
