/*
 * Function1 singleton that formats an android.view.Display.Mode as physical width, a
 * multiplication sign, physical height and refresh rate. Because getRefreshRate returns a float, a
 * 1920 by 1080 mode at 60 Hz yields "1920×1080, 60.0 fps".
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.Display;

public final class DisplayModeFormatter extends Lambda implements Function1 {
   public static final DisplayModeFormatter INSTANCE = new DisplayModeFormatter();

   public DisplayModeFormatter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Display.Mode mode = (Display.Mode) value;
      return mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + ", " + mode.getRefreshRate() + " fps";
   }
}
