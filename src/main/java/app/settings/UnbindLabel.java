package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Locale;
import wl.beast.reloaded.R;
import app.player3.OttApplication;

public final class UnbindLabel extends Lambda implements Function1 {

    public static final UnbindLabel INSTANCE = new UnbindLabel();

    public UnbindLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        StringBuilder builder = new StringBuilder().append("0-9: ");
        // Read on every call, so it follows the current resources and locale.
        String str = OttApplication.getInstance().getString(R.string.cfg_play_action_unbind);
        // Capitalize the first letter of the unbind label
        if (str.length() > 0) {
            char first = str.charAt(0);
            // Only a lowercase first character goes through titlecase with the device's default
            // locale; any other first character is kept as is.
            str = new StringBuilder()
                    .append(Character.isLowerCase(first) ? kotlin.text.CharsKt.titlecase(first, Locale.getDefault()) : String.valueOf(first))
                    .append(str.substring(1))
                    .toString();
        }
        // An empty resource string skips the guard, leaving only the builder's contents.
        return builder.append(str).toString();
    }
}
