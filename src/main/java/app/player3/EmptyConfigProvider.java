/*
 * Creates a new XtreamSource with null fields and a false flag for each account, ignoring the
 * account; ChannelsProvider hands it to the BaseSource it builds.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.XtreamSource;
import app.playback.ProviderRepository;



final class EmptyConfigProvider extends Lambda<XtreamSource> implements Function1<ProviderRepository.Account, XtreamSource> {

    public static final EmptyConfigProvider instance = new EmptyConfigProvider();

    public EmptyConfigProvider() {
        super(1);
    }

    @Override
    public XtreamSource invoke(ProviderRepository.Account account) {
        return new XtreamSource(null, null, null, false, 15);
    }
}
