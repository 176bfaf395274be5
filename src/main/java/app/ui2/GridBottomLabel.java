package app.ui2;

import app.settings.SharedCalls;
import wl.beast.reloaded.R;

/**
 * Joins the grid and on-bottom strings with " (" and ')'.
 */
public final class GridBottomLabel extends hb.i_2 implements gb.a_2 {
  public static final GridBottomLabel INSTANCE = new GridBottomLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return SharedCalls.appendLabelPair(R.string.pla_menu_type_grid, builder, " (", R.string.on_bottom, ')');
  }

  public GridBottomLabel() {
    super(0);
  }
}
