/*
 * Select action of the VOD sources entry: it hands the provider context straight to
 * UserSourcesDialog.showSourcesDialog and returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnSelectAction extends Lambda implements Function1 {
    public static final OnSelectAction INSTANCE = new OnSelectAction();

    @Override // Function1
    public Object invoke(Object obj) {
        UserSourcesDialog.showSourcesDialog((ProviderContext) obj);
        return Unit.INSTANCE;
    }

    public OnSelectAction() {
        super(1);
    }
}
