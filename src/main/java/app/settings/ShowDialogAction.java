package app.settings;

import app.actions.DisplayConstants;
import app.actions.ChannelManager;
import app.http.UrlBuilder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the link built from the configured base URL and path.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        UrlBuilder.Companion companion = UrlBuilder.Companion;
        // Builds the URL from the lazily computed base URL, then appends linkPath as one path
        // segment. The result is opened on the context's activity.
        UrlBuilder url = UrlBuilder.Companion.create$default(companion,
                (String) ((Lazy) DisplayConstants.linkBaseUrl).getValue(), true, null, 4);
        UrlBuilder.addPathSegment$default(url, (String) ((Lazy) DisplayConstants.linkPath).getValue(), false, 2);
        ChannelManager.INSTANCE.openUrl(it.activity, url.build());
        return Unit.INSTANCE;
    }

    public ShowDialogAction() {
        super(1);
    }
}
