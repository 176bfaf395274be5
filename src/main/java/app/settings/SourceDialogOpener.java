/*
 * Function0 that calls EpgSourcesDialog2.showSourcesDialog for the stored provider, rebuilding the
 * EPG sources sheet from the saved setting. EpgSourcesDialog2 hands it to the append-source text
 * dialog.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class SourceDialogOpener extends Lambda implements Function0 {
   public final ProviderContext provider;

   public SourceDialogOpener(ProviderContext provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      EpgSourcesDialog2.showSourcesDialog(this.provider);
      return Unit.INSTANCE;
   }
}
