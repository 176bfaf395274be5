/*
 * Builds a settings group whose own title, second text and icon come from the codec-details
 * functions, and whose children are twelve entries for codec, playback engine and external player
 * choices. createItems fills a fixed array in display order, and the constructor hands it to
 * ProviderOptions as the child list. Entries made directly from ProviderOptions bind an
 * AppSettings key to a title function and, for some, to icon and choice-map functions.
 * FilteredSetting entries pair a title with a ProviderContext predicate. The trailing integer on
 * each call is passed through unchanged to ProviderOptions.
 */
package app.settings;

import java.util.Arrays;

public final class ArchiveSetting extends ProviderOptions {

    /**
     * createItems is evaluated as an argument to super, so the children exist before the group is
     * built. Arrays.asList wraps the array as a fixed-size list, so the child list cannot grow or
     * shrink.
     */
    public ArchiveSetting() {
        super(
                false, CodecDetailsTitle.INSTANCE,
                EllipsisCodecTitle.INSTANCE, null,
                CodecDetailsIcon.INSTANCE, null,
                null, null, null, null, null,
                null, Arrays.asList(createItems()), null, null, false, null, null,
                false, true, false, false, 3665897);
    }

    private static ProviderOptions[] createItems() {
        // The array length must match the twelve assignments below. A slot left unassigned would
        // stay null and be passed on as a null child.
        ProviderOptions[] items = new ProviderOptions[12];
        AppSettings settings = AppSettings.CODEC;
        items[0] = new ProviderOptions(
                false, CodecSettingsTitle.INSTANCE, null, null,
                CodecIcon.INSTANCE,
                null, settings, null, BitrateLabelMap.INSTANCE, null, null,
                null, null, null, null, false, null, null, false, true, false,
                false, 3669677);

        items[1] = new ProviderOptions(
                false, IgnoreLastCodecTitle.INSTANCE, null, null,
                null, null, AppSettings.IGNORE_LAST_CODEC, null, null, null, null, null,
                null, null, null, false, null, null, false, false, true, false,
                3145661);

        // Paired with NotBelowThreshold, which answers true when the context's isBelowThreshold
        // flag is false.
        items[2] = new FilteredSetting(
                HardwareCodecsTitle.INSTANCE, NotBelowThreshold.INSTANCE);

        items[3] = new ProviderOptions(
                false, SwitchAudioSwTitle.INSTANCE, null, null,
                null, null, AppSettings.SWITCH_AUDIO_SW, null, null, null, null, null,
                null, null, null, false, null, null, false, true, false, false,
                3669949);

        AppSettings settings2 = AppSettings.EXO_QUALITY;
        items[4] = new ProviderOptions(
                false, ExoQualityTitle.INSTANCE, null, null,
                ExoQualityIcon.INSTANCE, null, settings2, null,
                ExoCompatChoices.INSTANCE, null, null, null, null, null, null,
                false, null, null, false, true, false, false, 3669677);

        items[5] = new ProviderOptions(
                false, AmlogicResolutionFixTitle.INSTANCE, null, null,
                null, null, AppSettings.RESOLUTION_FIX, null, null, null, null, null,
                null, null, null, false, null, null, false, true, false, false,
                3669949);

        AppSettings settings3 = AppSettings.BITRATE_SELECTION;
        items[6] = new ProviderOptions(
                false, BitrateTitle.INSTANCE, null, null,
                BitrateIcon.INSTANCE, null, settings3, null,
                BitrateChoices.INSTANCE, null, null, null, null, null, null,
                false, null, null, false, true, false, false, 3669677);

        AppSettings settings4 = AppSettings.MEDIA_TUNNELING;
        // DefaultPort sits in the slot where other entries pass icon functions, and it returns the
        // integer 80. The twelfth slot gets the NotEnabled predicate where most entries pass null.
        // The VLC quality and external player entries do the same with NotLocked and NotDefault.
        items[7] = new ProviderOptions(
                false, MediaTunnelingTitle.INSTANCE, null, null,
                DefaultPort.INSTANCE, null, settings4, null,
                YesNoAutoChoices.INSTANCE, null, null, NotEnabled.INSTANCE,
                null, null, null, false, null, null, false, true, false, false,
                3667629);

        items[8] = new FilteredSetting(
                PlayWithVlcTitle.INSTANCE,
                ExoEnabledNotHwFlag.INSTANCE);

        AppSettings settings5 = AppSettings.VLC_QUALITY;
        // Besides the NotLocked predicate, this entry passes ReleaseVlcLibrary in a further slot.
        // When invoked, ReleaseVlcLibrary releases and clears VlcLoader.instance.
        items[9] = new ProviderOptions(
                false, VlcQualityTitle.INSTANCE, null, null,
                VlcQualityIcon.INSTANCE, null, settings5, null,
                ProfileQualityChoices.INSTANCE, null, null, NotLocked.INSTANCE,
                null, ReleaseVlcLibrary.INSTANCE, null, false, null, null,
                false, false, true, false, 3135149);

        // Paired with NotBelowThresholdNorDefault, which is true only when the context is neither
        // below threshold nor default. The entry after it carries the external player choices.
        items[10] = new FilteredSetting(
                ExternalPlayerTitle.INSTANCE,
                NotBelowThresholdNorDefault.INSTANCE);

        AppSettings settings6 = AppSettings.EXTERNAL_PLAYER;
        items[11] = new ProviderOptions(
                false, ExternalPlayerTitleAlt.INSTANCE, null, null,
                ExternalPlayerIcon.INSTANCE, null, settings6, null,
                ExternalPlayerChoices.INSTANCE, null, null, NotDefault.INSTANCE,
                null, null, null, false, null, null, false, true, false, false,
                3667629);
        return items;
    }
}
