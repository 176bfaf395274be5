/*
 * Builds the DELETE_BY_NAME option label. A StringBuilder is started with
 * MsgPackUtils.startBuilder, and MediaDrmFactory.appendLabeledValuesWithSuffix then combines it
 * with the btn_provider_delete and if_ch_name_starts_or_ends resources, with ')' as the final
 * character argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class DeleteNameRuleLabel extends Lambda implements Function1 {
   public static final DeleteNameRuleLabel INSTANCE = new DeleteNameRuleLabel();

   public DeleteNameRuleLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringBuilder builder = MsgPackUtils.startBuilder(-5947029250178446904L);
      return MediaDrmFactory.appendLabeledValuesWithSuffix(R.string.btn_provider_delete, -5947029267358316088L, builder,
              -5947029421977138744L, R.string.if_ch_name_starts_or_ends, -5947029439157007928L, ')');
   }
}
