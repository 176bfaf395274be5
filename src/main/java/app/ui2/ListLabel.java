/*
 * Supplies the plain list menu-type label, the pla_menu_type_list string read from the
 * application, with no position suffix, unlike the grid labels.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ListLabel extends Lambda implements Function0 {
  public static final ListLabel INSTANCE = new ListLabel();

  @Override
  public Object invoke() {
    return OttApplication.getInstance().getString(R.string.pla_menu_type_list);
  }

  public ListLabel() {
    super(0);
  }
}
