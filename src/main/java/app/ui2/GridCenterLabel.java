package app.ui2;

import app.settings.SharedCalls;
import wl.beast.reloaded.R;

/**
 * Joins the grid and centered-position strings with " (" and ')'.
 */
public final class GridCenterLabel extends hb.i_2 implements gb.a_2 {
  public static final GridCenterLabel INSTANCE = new GridCenterLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return SharedCalls.appendLabelPair(R.string.pla_menu_type_grid, builder, " (", R.string.pos_center_center, ')');
  }

  public GridCenterLabel() {
    super(0);
  }
}
