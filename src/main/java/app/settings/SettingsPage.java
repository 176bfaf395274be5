/*
 * Defines a settings group titled by TryAfrLabel, with icon IconT1 and AfrSupported in the
 * constructor slot where each child item has its own predicate. Each child is bound to one
 * AppSettings key, but its predicate reads a different setting, so the items depend on one
 * another's values.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class SettingsPage extends ProviderOptions {
    public SettingsPage() {
        super(false, TryAfrLabel.INSTANCE, null, null, IconT1.INSTANCE, null, null, null, null,
                null, null, AfrSupported.INSTANCE, createItems(),
                null, null, true, null, null, false, true, false, false, 3631085);
    }

    /**
     * Children in order: DISPLAY_MODE with EpgSourcesOptions and EmptyCheck on TRY_AFR; FIXED_RES
     * with DistinctModeOptions and NotNoCheck on DISPLAY_MODE; TRY_AFR with DisplayModeOptions and
     * NoOption on DISPLAY_MODE; FRAME_RATE with ShowFixedFlag.
     */
    private static List createItems() {
        return Arrays.asList(
                new ProviderOptions(false, TryAfrTitle.INSTANCE, null, null, IconT1Alt.INSTANCE, null, AppSettings.DISPLAY_MODE,
                        null, EpgSourcesOptions.INSTANCE, null,
                        AfrToastMessages.INSTANCE, EmptyCheck.INSTANCE, null, null,
                        null, false, null, null, false, false, false, false, 4190893),
                new ProviderOptions(false, FixedResLabelAlt.INSTANCE, null, null, ResIconK2Alt.INSTANCE, null, AppSettings.FIXED_RES,
                        null, DistinctModeOptions.INSTANCE, null,
                        null, NotNoCheck.INSTANCE, null, null, null,
                        false, null, null, false, false, false, false, 4191917),
                new ProviderOptions(false, FixedResLabel.INSTANCE, null, null, ResIconK2.INSTANCE, null, AppSettings.TRY_AFR,
                        null, DisplayModeOptions.INSTANCE, null,
                        null, NoOption.INSTANCE, null, ClearModeCache.INSTANCE, null,
                        false, null, null, false, false, false, false, 4183725),
                new ProviderOptions(false, QuickActionsTag.INSTANCE, null, null, IconK.INSTANCE, null, AppSettings.FRAME_RATE,
                        null, null, null, null,
                        ShowFixedFlag.INSTANCE, null, null, null,
                        false, null, null, false, false, false, false, 4192173)
        );
    }
}
