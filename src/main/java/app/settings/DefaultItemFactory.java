package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the entry in the sixth place of the first settings page: the about page, with the
 * premium unlock, the installation number and the feedback entries.
 */
public final class DefaultItemFactory extends Lambda implements Function0 {
    public static final DefaultItemFactory INSTANCE = new DefaultItemFactory();

    public DefaultItemFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MainMenu();
    }
}
