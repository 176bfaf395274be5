/*
 * Settings page titled by StudioModeTitle with two child rows: a codec row labeled through
 * EntryLabels and a maximize-size row offering PercentOptions values that runs OpenStudioAction.
 */
package app.settings;

import java.util.Arrays;

public final class StudioSettingsPage extends ProviderOptions {
  public StudioSettingsPage() {
    // The rows appear in the order they are listed, and both store their values under the
    // AppSettings keys passed here.
    super(false, StudioModeTitle.INSTANCE, null, null, null, null, null, null, null, null, null, null, Arrays.asList(
      new ProviderOptions(false, CodecTitle.INSTANCE, null, null, CodecIcon.ENTRY, null, AppSettings.CODEC, null, EntryLabels.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
      new ProviderOptions(false, MaximizeSizeTitle.INSTANCE, null, null, MaximizeSizeIcon.INSTANCE, null, AppSettings.STUDIO_MAXIMIZE_SIZE, null, PercentOptions.INSTANCE, null, null, null, null, OpenStudioAction.INSTANCE, null, false, null, null, false, false, false, false, 4185773)
    ), null, null, false, null, null, false, false, false, false, 4190205);
  }
}
