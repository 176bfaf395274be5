/*
 * Builds the RENAME_BY_NAME option label the same way DeleteNameRuleLabel builds its own.
 * MsgPackUtils.startBuilder starts the builder, and MediaDrmFactory.appendLabeledValuesWithSuffix
 * joins it with the ch_manage_rename and if_ch_name_starts_or_ends resources, with ')' as the
 * final character argument.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class RenameNameRuleLabel extends Lambda implements Function1 {
   public static final RenameNameRuleLabel INSTANCE = new RenameNameRuleLabel();

   public RenameNameRuleLabel() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      ProviderContext provider = (ProviderContext) value;
      StringBuilder builder = MsgPackUtils.startBuilder(-5947029606660732472L);
      return MediaDrmFactory.appendLabeledValuesWithSuffix(R.string.ch_manage_rename, -5947029623840601656L, builder, -5947029778459424312L,
              R.string.if_ch_name_starts_or_ends, -5947029795639293496L, ')');
   }
}
