/*
 * Supplies a row label by returning the contact_dev string resource; the ProviderContext argument
 * is cast but otherwise unused.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ContactDevLabel extends Lambda implements Function1 {
    public static final ContactDevLabel INSTANCE = new ContactDevLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.contact_dev);
    }

    public ContactDevLabel() {
        super(1);
    }
}
