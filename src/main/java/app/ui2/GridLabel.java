package app.ui2;

import app.settings.SharedCalls;
import wl.beast.reloaded.R;

/**
 * Joins the grid and on-top strings with " (" and ')'.
 */
public final class GridLabel extends hb.i_2 implements gb.a_2 {
  public static final GridLabel INSTANCE = new GridLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return SharedCalls.appendLabelPair(R.string.pla_menu_type_grid, builder, " (", R.string.on_top, ')');
  }

  public GridLabel() {
    super(0);
  }
}
