package app.ui2;

import app.settings.SharedCalls;
import wl.beast.reloaded.R;

/**
 * Joins the compact-card and on-top strings with " (" and ')'.
 */
public final class EdgeCompactCardLabel extends hb.i_2 implements gb.a_2 {
  public static final EdgeCompactCardLabel INSTANCE = new EdgeCompactCardLabel();

  @Override
  public Object invoke() {
    StringBuilder builder = new StringBuilder();
    return SharedCalls.appendLabelPair(R.string.xt_compact_card, builder, " (", R.string.on_top, ')');
  }

  public EdgeCompactCardLabel() {
    super(0);
  }
}
