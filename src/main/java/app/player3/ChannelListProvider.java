/*
 * Builds the two settings menu entries offered for a provider context, making a new list on each
 * call. Both use the same icon lambda. The first opens a panel through OpenPanelAction; the second
 * adds FalseLambda and an OpenDialogLambda bound to this context.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.settings.ProviderOptions;


import java.util.Arrays;
import java.util.List;


final class ChannelListProvider extends Lambda<List<? extends ProviderOptions>>
        implements Function1<ProviderContext, List<? extends ProviderOptions>> {

    public static final ChannelListProvider instance = new ChannelListProvider();

    public ChannelListProvider() {
        super(1);
    }

    @Override
    public List<? extends ProviderOptions> invoke(final ProviderContext context) {
        // Arrays.asList gives a fixed-size list: callers can replace items but cannot add or
        // remove them.
        return Arrays.asList(
                new ProviderOptions(false, app.settings.SettingsProviderLabel.INSTANCE, null, null, IconLambda2.INSTANCE,
                        null, null, null, null, null, null, null, null, null,
                        app.settings.OpenPanelAction.INSTANCE, false, null, null, false, false, false, false, 4177901),
                new ProviderOptions(false, SettingsTitleLambda.INSTANCE, null, null, IconLambda2.INSTANCE,
                        null, null, null, null, null, null, FalseLambda.INSTANCE, null, null,
                        new OpenDialogLambda(context), false, null, null, false, false, false, false, 4175853));
    }
}
