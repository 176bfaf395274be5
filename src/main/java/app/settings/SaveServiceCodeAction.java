/*
 * Stores the text entered for an option into the setting held in the option's icon field and
 * reports that setting's value to AnalyticsLog. It then runs the option's click hook and rebuilds
 * the action menu.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.AnalyticsLog;

public final class SaveServiceCodeAction extends Lambda implements Function1 {
    public final ProviderContext context;
    public final ProviderOptions option;
    public final ProviderOptions settings;

    public SaveServiceCodeAction(ProviderOptions providerOptions, ProviderContext providerContext, ProviderOptions providerOptions2) {
        super(1);
        this.option = providerOptions;
        this.context = providerContext;
        this.settings = providerOptions2;
    }

    @Override
    public Object invoke(Object value) {
        String cleanValue = app.http.JsonUtils.nullIfBlank((String) value);
        // The entered text passes through nullIfBlank before it is saved.
        AppSettings.Companion.set(this.option.icon, cleanValue);
        AnalyticsLog.logScreen(this.option.icon.value);
        Function1<ProviderContext, Unit> onClick = this.option.onClick;
        if (onClick != null) {
            onClick.invoke(this.context);
        }
        // Unlike the other rebuild actions, settings is passed in the item position and option in
        // the settings position.
        ActionMenu.INSTANCE.buildItems(this.context, this.settings, this.option);
        return Unit.INSTANCE;
    }
}
