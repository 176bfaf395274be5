package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import app.backup.BackupController;

public final class ShowDialogAction extends Lambda implements Function1 {
  public final ProviderContext providerContext;

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    StringDecoder.decode(-5947016726053811768L);
    // Each call builds a new BackupController from the context's activity and dismiss callback,
    // passing the received string through.
    BackupController backupController = new BackupController(this.providerContext.activity, false, true, str, this.providerContext.onDismiss, 2);
    backupController.showBackupMenu();
    return Unit.INSTANCE;
  }

  public ShowDialogAction(ProviderContext providerContext) {
    super(1);
    this.providerContext = providerContext;
  }
}
