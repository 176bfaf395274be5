/*
 * Puts a received string into the fragment's tokenField and then calls refreshApply on the
 * fragment.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.TextView;

import app.strings.StringDecoder;

public final class StatusTextSetter extends Lambda implements Function1 {
   public final ProviderEditFragment fragment;

   public StatusTextSetter(ProviderEditFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      String text = (String) o;
      StringDecoder.decode(-5947197535587038776L);
      TextView it = fragment.tokenField;
      if (it == null) {
         StringDecoder.decode(-5947197548471940664L);
         it = null;
      }

      it.setText(text);
      // refreshApply runs after setText, so it sees the new text, with false passed as its flag.
      ProviderEditFragment.refreshApply(fragment, false, 1);
      return Unit.INSTANCE;
   }
}
