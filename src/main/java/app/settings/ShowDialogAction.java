/*
 * One class serves two callbacks chosen by kind, so the argument type invoke expects depends on
 * the constructor used: INSTANCE casts its argument to ProviderContext, while a context-built
 * instance casts it to String and reads the context it stored.
 */
package app.settings;

import app.actions.DisplayConstants;
import app.actions.ChannelManager;
import app.backup.BackupController;
import app.http.UrlBuilder;
import app.strings.StringDecoder;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * {@link #INSTANCE} opens the link built from the configured base URL and path. The instance made
 * with a context takes the entered string and opens the backup menu with it.
 */
public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    /**
     * Set to 0 by the no-argument constructor and 1 by the context constructor; any value other
     * than 0 takes the default branch.
     */
    public final int kind;
    /**
     * Null when kind is 0; the default branch dereferences it, so only a context-built instance
     * can run that branch.
     */
    public final ProviderContext providerContext;

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ProviderContext it = (ProviderContext) arg;
                UrlBuilder.Companion companion = UrlBuilder.Companion;
                // Starts the URL from the lazily computed linkBaseUrl, passing true for the second
                // argument and leaving the remaining ones at their defaults.
                UrlBuilder url = UrlBuilder.Companion.create$default(companion,
                        DisplayConstants.linkBaseUrl.getValue(), true, null, 4);
                // Appends linkPath as a path segment; build() then yields the string that openUrl
                // opens on the context's activity.
                UrlBuilder.addPathSegment$default(url, DisplayConstants.linkPath.getValue(), false, 2);
                ChannelManager.instance.openUrl(it.activity, url.build());
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) arg;
                StringDecoder.decode(-5947016726053811768L);
                // The controller gets the stored context's activity and onDismiss together with
                // the received string, and showBackupMenu then displays its menu.
                BackupController backupController = new BackupController(this.providerContext.activity, false, true, str, this.providerContext.onDismiss, 2);
                backupController.showBackupMenu();
                return Unit.INSTANCE;
            }
        }
    }

    public ShowDialogAction() {
        super(1);
        this.kind = 0;
        this.providerContext = null;
    }

    public ShowDialogAction(ProviderContext providerContext) {
        super(1);
        this.kind = 1;
        this.providerContext = providerContext;
    }
}
