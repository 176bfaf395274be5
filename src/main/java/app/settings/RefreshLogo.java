/*
 * Copies the stored LOGO_SOURCE preference into the static SourceResolver.sourceType and returns
 * Unit. GeneralSettings attaches it in the fourteenth slot of the LOGO_SOURCE entry.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.SourceResolver;

public final class RefreshLogo extends Lambda implements Function1 {
    public static final RefreshLogo INSTANCE = new RefreshLogo();

    public RefreshLogo() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        SourceResolver.sourceType = AppSettings.getPref(AppSettings.LOGO_SOURCE, false, 1, null);
        return Unit.INSTANCE;
    }

}
