/*
 * A stateless Kotlin one-argument function, shared as INSTANCE, that wraps each View in a new
 * ChannelMenu.ProgramItemHolder, the holder type MediaItemPresenter casts to.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;



public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    public ViewHolderFactory() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        View view = (View) obj;
        return new ChannelMenu.ProgramItemHolder(view);
    }
}
