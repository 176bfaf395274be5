/*
 * Runnable that moves the palette grid's selection to the value currently stored for the dialog's
 * mode, using the same mode order as the dialog. Any exception is caught and passed to
 * RequestScheduler.reportError rather than escaping into the handler that runs it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.WeakReference;
import java.util.Iterator;

import app.http.RequestScheduler;
import app.settings.AppSettings;
import app.settings.ThemePalette;
import app.ui.GridController;

public final class ShowPaletteRunnable implements Runnable {
  public final PaletteSelectDialog dialog;
  public final GridController grid;

  public ShowPaletteRunnable(WeakReference reference, WeakReference weakReference2, WeakReference weakReference3, PaletteSelectDialog dialogSelectDialog, GridController gridController) {
    this.dialog = dialogSelectDialog;
    this.grid = gridController;
  }

  @Override
  public final void run() {
    try {
      // The setting stores a palette name, but the grid's items are suffixed names. So the palette
      // whose name equals the stored THEME value is found and its suffixedName is selected; with
      // no match, null is passed.
      if (this.dialog.useTheme) {
        GridController gridController = this.grid;
        Iterator<ThemePalette> iterator = ThemePalette.palettes.getValue().iterator();
        ThemePalette current;
        do {
          if (!iterator.hasNext()) {
            current = null;
            break;
          }
          current = iterator.next();
        } while (!Intrinsics.areEqual(current.name, AppSettings.readValue(AppSettings.THEME, false, 1, null)));
        GridController.selectItemDefault(gridController, current != null ? current.suffixedName : null, null, 2);
        return;
      }
      if (this.dialog.usePalette) {
        GridController.selectItemDefault(this.grid, AppSettings.readValue(AppSettings.PALETTE, false, 1, null), null, 2);
      } else if (this.dialog.useHighlight) {
        GridController.selectItemDefault(this.grid, AppSettings.readValue(AppSettings.HIGHLIGHT, false, 1, null), null, 2);
      } else {
        // When selectedId is null and no mode flag is set, nothing is selected.
        AppSettings appSettings = this.dialog.selectedId;
        if (appSettings != null) {
          GridController.selectItemDefault(this.grid, AppSettings.readValue(appSettings, false, 1, null), null, 2);
        }
      }
    } catch (Exception e) {
      RequestScheduler.INSTANCE.reportError(e, null);
    }
  }
}
