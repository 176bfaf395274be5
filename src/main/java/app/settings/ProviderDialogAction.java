/*
 * Click action of the slot 8 row: it opens a TextInputDialog titled with the provider_field_url
 * text on the context's activity.
 */
package app.settings;

import app.strings.StringDecoder;
import app.ui2.TextInputDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ProviderDialogAction extends Lambda implements Function1 {
    public static final ProviderDialogAction INSTANCE = new ProviderDialogAction();

    public ProviderDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext it = (ProviderContext) o;
        StringDecoder.decodeString(-5947016734643746360L);
        String title = app.strings.StringResources.get(R.string.provider_field_url, -5947016751823615544L);
        // A ShowDialogAction holding the same ProviderContext is passed as the third display
        // argument.
        new TextInputDialog(title, false, false, 6).display(it.activity, null, new ShowDialogAction(it));
        return Unit.INSTANCE;
    }
}
