/*
 * Stores the received text, with blank text passed through nullIfBlank, into the option's
 * colorScheme, runs the option's onClick with the host if one is set, then continues the menu flow
 * through ActionMenu.processNext.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.http.JsonUtils;
import app.store.ExportGroup;

public final class ApplyValueAction extends Lambda implements Function1 {
    public final ProviderOptions config;
    public final ProviderContext host;
    public final ProviderOptions base;

    public ApplyValueAction(ProviderOptions providerOptions, ProviderContext providerContext, ProviderOptions providerOptions2) {
        super(1);
        this.config = providerOptions;
        this.host = providerContext;
        this.base = providerOptions2;
    }

    @Override
    public Object invoke(Object obj) {
        String v = JsonUtils.nullIfBlank((String) obj);
        ExportGroup colorScheme = this.config.colorScheme;

        // Called without a null check, so config.colorScheme must be set for any option that uses
        // this action.
        colorScheme.set(v);

        Function1<ProviderContext, Unit> onClick = this.config.onClick;
        if (onClick != null) {
            onClick.invoke(this.host);
        }

        ActionMenu.INSTANCE.processNext(this.host, this.base, this.config);
        return Unit.INSTANCE;
    }
}
