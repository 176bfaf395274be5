/*
 * Turns a URL entered by the user into a new Show item under the media library root and opens it.
 * Input that trimToNull turns into null does nothing.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.http.JsonUtils;

public final class AddUrlAction extends Lambda implements Function1 {
   public final SettingsPanel viewModel;

   public AddUrlAction(SettingsPanel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public Object invoke(Object o) {
      String url = JsonUtils.trimToNull((String)o);
      if (url != null) {
         VodItem root = TaskScheduler.mediaLibrary.root;
         VodItem item = new VodItem(root, NodeKind.Show);
         String host = StringsKt.substringBefore(StringsKt.substringAfter(url, "://", url), '/', StringsKt.substringAfter(url, "://", url));
         SimpleDateFormat format = new SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault());
         // The timestamp adds RequestScheduler.clockOffsetMs to the device clock, so the title
         // follows that stored offset rather than raw system time.
         item.setTitle(host + " " + format.format(Long.valueOf(System.currentTimeMillis() + RequestScheduler.clockOffsetMs)));
         item.streamUrl = url;
         // The item is added to root's children before navigating, so the opened directory is
         // already part of the library tree.
         root.children.add(item);
         VodFragment.navigateToDirDefault(viewModel.host, null, item, false, 5);
      }

      return Unit.INSTANCE;
   }
}
