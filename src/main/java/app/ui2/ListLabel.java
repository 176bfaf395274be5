package app.ui2;

import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * The list type's label, read from resources on every call.
 */
public final class ListLabel extends hb.i_2 implements gb.a_2 {
  public static final ListLabel INSTANCE = new ListLabel();

  @Override
  public Object invoke() {
    return OttApplication.getInstance().getString(R.string.pla_menu_type_list);
  }

  public ListLabel() {
    super(0);
  }
}
