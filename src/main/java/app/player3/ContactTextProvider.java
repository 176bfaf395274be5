/*
 * Returns one fixed contact string with a website and a Telegram channel address for any context;
 * AppInitializer passes it to the about menu entry.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;



final class ContactTextProvider extends Lambda<String> implements Function1<ProviderContext, String> {

    public static final ContactTextProvider instance = new ContactTextProvider();

    public ContactTextProvider() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext context) {
        String value = "Visit us https://provider.example" +
                ", join telegram channel: https://t.me/examplechannel";
        return value;
    }
}
