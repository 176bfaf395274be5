package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/**
 * Visibility checks; each requires the argument to be a ProviderContext.
 * {@link #INSTANCE} is the check for the extended settings entry: true when isBelowThreshold is false.
 * {@link #NOT_HIDDEN} is true exactly when the context is not hidden (the logic of NotHidden).
 */
public final class NotHiddenCheck extends Lambda implements Function1 {
    public static final NotHiddenCheck INSTANCE = new NotHiddenCheck(0);
    public static final NotHiddenCheck NOT_HIDDEN = new NotHiddenCheck(1);

    public final int kind;

    public NotHiddenCheck(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        // Any other argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return !((ProviderContext) o).isBelowThreshold;
            default:
                return Boolean.valueOf(!((ProviderContext) o).isHidden);
        }
    }
}
