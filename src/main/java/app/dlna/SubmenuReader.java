/*
 * Builds one child per call for an entry's submenu array. Each call creates a DeferredGroup under
 * the entry and fills it from the next JSON object through SubmenuFieldReader. The child is
 * appended to the entry's children only after its object has been fully read.
 */
package app.dlna;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.content.NodeKind;
import app.http.JsonUtils;

public final class SubmenuReader extends Lambda implements Function0 {
   public final VodItem vod;
   public final JsonReader reader;
   public final String group;
   public final String key;

   public SubmenuReader(VodItem vod, JsonReader reader, String group, String key) {
      super(0);
      this.vod = vod;
      this.reader = reader;
      this.group = group;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      VodItem item = new VodItem(this.vod, NodeKind.DeferredGroup);
      JsonUtils.readObject(this.reader, new SubmenuFieldReader(item, this.reader, this.group, this.key));
      this.vod.children.add(item);
      return Unit.INSTANCE;
   }
}
