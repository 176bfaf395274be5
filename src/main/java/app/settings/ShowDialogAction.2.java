package app.settings;

import strings.StringDecoder;
import app.backup.BackupController;

public final class ShowDialogAction extends hb.i_2 implements gb.l_2 {
  public final ProviderContext providerContext;

  @Override
  public Object invoke(Object obj) {
    String str = (String) obj;
    StringDecoder.decode(-5947016726053811768L);
    // Each call builds a new BackupController from the context's activity and dismiss callback,
    // passing the received string through.
    BackupController backupController = new BackupController(this.providerContext.activity, false, true, str, this.providerContext.onDismiss, 2);
    backupController.showBackupMenu();
    return wa.h_2.a;
  }

  public ShowDialogAction(ProviderContext providerContext) {
    super(1);
    this.providerContext = providerContext;
  }
}
