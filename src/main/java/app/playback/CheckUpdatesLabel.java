/*
 * Singleton callback that returns the localized "check for updates" label through
 * StringResources.get. The ProviderContext argument is only cast, so the label does not depend on
 * it, and the decoded string is not kept.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

public final class CheckUpdatesLabel extends Lambda implements Function1 {

    public static final CheckUpdatesLabel INSTANCE =
            new CheckUpdatesLabel();

    public CheckUpdatesLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        StringDecoder.decode(-5947100658304710200L);
        OttApplication application = OttApplication.NONE;
        return app.strings.StringResources.get(
                wl.beast.reloaded.R.string.check_for_updates, -5947100675484579384L);
    }
}
