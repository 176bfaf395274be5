/*
 * Gives the Chromecast module row a fixed, untranslated label, and unlike the other module labels
 * it reads neither a string resource nor OttApplication.cache.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChromecastLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final ChromecastLabel INSTANCE = new ChromecastLabel();

    public ChromecastLabel() {
        super(1);
    }

    @Override
    public final String invoke(ProviderContext $this$buildMainMenuOptions) {
        return "Chromecast";
    }
}
