package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import app.background.tasks.EpgFileMatcher;
import app.background.tasks.TaskScheduler;

/**
 * Stores the chosen channel icons folder in settings before scheduling EpgFileMatcher, so the matcher runs after the
 * path is set.
 */
public final class FileCleanupAction extends Lambda implements Function0 {
   public final File file;

   public FileCleanupAction(File file) {
      super(0);
      this.file = file;
   }

   @Override
   public Object invoke() {
      AppSettings.Companion.set(AppSettings.CHANNEL_ICONS_DIR, file.getPath());
      Integer delay = 500;
      // The 500 is passed as is, in whatever unit TaskScheduler.schedule uses.
      TaskScheduler.INSTANCE.schedule(delay, EpgFileMatcher.INSTANCE);
      return Unit.INSTANCE;
   }
}
