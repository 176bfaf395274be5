/*
 * Builds the menu title text from "v ", the server URL and a fixed line of contact addresses;
 * AppInitializer installs it as ActionMenu's title provider, and the context is never read.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;



final class VersionInfoProvider extends Lambda<String> implements Function1<ProviderContext, String> {

    public static final VersionInfoProvider instance = new VersionInfoProvider();

    public VersionInfoProvider() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext context) {
        StringBuilder sb = new StringBuilder();
        sb.append("v ");
        sb.append(OttApplication.getInstance().getServerUrl());
        sb.append("\nVisit us https://provider.example   Join us Telegram channel: https://t.me/examplechannel");
        return sb.toString();
    }
}
