/*
 * Declares the video preview settings group and its six child entries, all built as
 * ProviderOptions. Four children carry only a title provider and an AppSettings key. The CODEC and
 * ACTION_DELAY children also put an icon provider in the fifth slot and an option map provider in
 * the ninth. The group itself has a title, an Integer provider and the child list, and it differs
 * from GeneralSettings in its sixteenth, twentieth and twenty-first flags.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance builds a new child list, so two PreviewSettings objects share no child entries,
 * although the providers inside them are shared singletons.
 */
public final class PreviewSettings extends ProviderOptions {

    public PreviewSettings() {
        // Arguments are positional and must match ProviderOptions's constructor order. Most slots are
        // null, so shifting one argument silently moves a provider into another role.
        super(false,
                PreviewTitle.INSTANCE,
                null,
                null,
                PreviewDefaultValue.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                buildItems(),
                null,
                null,
                true,
                null,
                null,
                false,
                true,
                false,
                false,
                3633133
        );
    }

    /**
     * The trailing int is 4194237 for the four title-and-key entries and 4193965 for the two that
     * also have an icon and an option map. Matching values go with matching slot layouts.
     */
    private static List buildItems() {
        // CodecIcon.INSTANCE (kind 0) fills the icon slot of the CODEC entry, and
        // LogoSourceOptions supplies its choices from AppSettings.codecNames.
        return Arrays.asList(
                new ProviderOptions(false,
                        PreviewHeaderText.INSTANCE,
                        null, null, null, null,
                        AppSettings.PREVIEW_HEADER,
                        null, null, null, null, null,
                        null, null, null, false, null, null, false, false, false, false, 4194237
                ),
                new ProviderOptions(false,
                        PreviewModeText.INSTANCE,
                        null, null, null, null,
                        AppSettings.PREVIEW_MODE,
                        null, null, null, null, null,
                        null, null, null, false, null, null, false, false, false, false, 4194237
                ),
                new ProviderOptions(false,
                        CodecText.INSTANCE,
                        null,
                        null,
                        CodecIcon.INSTANCE,
                        null,
                        AppSettings.CODEC,
                        null,
                        LogoSourceOptions.INSTANCE,
                        null, null, null, null,
                        null, null, false, null, null, false, false, false, false, 4193965
                ),
                new ProviderOptions(false,
                        PreviewWpText.INSTANCE,
                        null, null, null, null,
                        AppSettings.PREVIEW_WP,
                        null, null, null, null, null,
                        null, null, null, false, null, null, false, false, false, false, 4194237
                ),
                new ProviderOptions(false,
                        PreviewSoundText.INSTANCE,
                        null, null, null, null,
                        AppSettings.PREVIEW_SOUND,
                        null, null, null, null, null,
                        null, null, null, false, null, null, false, false, false, false, 4194237
                ),
                new  ProviderOptions(false,
                        ActionDelayText.INSTANCE,
                        null,
                        null,
                        ActionDelayIcon.INSTANCE,
                        null,
                        AppSettings.ACTION_DELAY,
                        null,
                        DelayOptions.INSTANCE,
                        null, null, null, null,
                        null, null, false, null, null, false, false, false, false, 4193965
                )
        );
    }
}
