/*
 * Callback that builds a new ProviderSettings for the activity of the context captured at
 * construction; its own argument is only cast.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.settings.ProviderContext;

public final class OpenDialogLambda extends Lambda implements Function1 {
    public final ProviderContext fragment;

    public OpenDialogLambda(ProviderContext providerContext) {
        super(1);
        this.fragment = providerContext;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        Activity activity = this.fragment.activity;
        // The constructed object is not stored; the callback returns Unit right after
        // construction.
        new ProviderSettings<>(activity, null, false, null, null, null, null, false, null, null, false, 2046);
        return Unit.INSTANCE;
    }
}
