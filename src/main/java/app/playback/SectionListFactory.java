/*
 * Function object that turns a ProviderContext into a fixed two-element list of ProviderOptions.
 * The first entry wires FixedStringLambda, VersionCodeLambda, UpdateChecker.optionSetting,
 * UpdateLabelMapper and PlaylistCountFilter. The second wires CheckUpdatesLabel, IconProvider and
 * AccountCreator.
 */
package app.playback;

import app.settings.ProviderContext;
import app.settings.ProviderOptions;
import app.strings.StringDecoder;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionListFactory extends Lambda implements Function1 {
    public static final SectionListFactory INSTANCE = new SectionListFactory();

    public SectionListFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100855873205816L);
        // The list does not depend on the context, so each call yields equivalent options in the
        // same order.
        ProviderOptions[] options = new ProviderOptions[2];
        options[0] = new ProviderOptions(false, FixedStringLambda.INSTANCE, null, null, VersionCodeLambda.INSTANCE, null,
                null, UpdateChecker.optionSetting, UpdateLabelMapper.INSTANCE, null, null, PlaylistCountFilter.INSTANCE,
                null, null, null, false, null, null, false, false, false, false, 4191853);
        options[1] = new ProviderOptions(false, CheckUpdatesLabel.INSTANCE, null, null, IconProvider.INSTANCE, null,
                null, null, null, null, null, null, null, null, AccountCreator.INSTANCE, false, null, null, false, false,
                false, false, 4177901);
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        return Arrays.asList(options);
    }
}
