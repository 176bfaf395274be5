/*
 * Supplies a menu-type label by passing the pla_menu_type_grid and pos_center_center string ids,
 * with " (" and ')', to CodecUtils.appendStrings. PlayerMenuTypes uses it for "grid".
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class GridCenterLabel extends Lambda implements Function0 {
  public static final GridCenterLabel INSTANCE = new GridCenterLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return app.settings.CodecUtils.appendStrings(R.string.pla_menu_type_grid, builder, " (", R.string.pos_center_center, ')');
  }

  public GridCenterLabel() {
    super(0);
  }
}
