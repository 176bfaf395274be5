package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Visibility of the placeholder entry that stands in the first settings page when there is no
 * entry to put in its place: never shown.
 */
public final class PredefinedHiddenItem extends Lambda implements Function1 {
    public static final PredefinedHiddenItem INSTANCE = new PredefinedHiddenItem();

    public PredefinedHiddenItem() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
