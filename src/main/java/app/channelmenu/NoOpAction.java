/*
 * Zero-argument function that does nothing and returns Unit. Its shared instance is the click
 * action of the return item in ProviderSuggestionRunnable.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance;

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    static {
        instance = new NoOpAction();
    }
}
