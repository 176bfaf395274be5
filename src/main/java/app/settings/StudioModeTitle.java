/*
 * Title provider for the studio settings page that ignores its context and returns the
 * studio_mode_title string, resolved anew on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;

public final class StudioModeTitle extends Lambda implements Function1 {
  public static final StudioModeTitle INSTANCE = new StudioModeTitle();

  @Override
  public Object invoke(Object obj) {
    ProviderContext providerContext = (ProviderContext) obj;
    return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.studio_mode_title);
  }

  public StudioModeTitle() {
    super(1);
  }
}
