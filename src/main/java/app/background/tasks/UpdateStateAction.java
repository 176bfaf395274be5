/*
 * Per-item callback that stamps each VOD item with the source's kind and index and adds one to the
 * shared counter. It sets the library's loading flag when the item's hashCache time check below
 * holds. The counter and loading flag are shared across all items passed to the same instance.
 */
package app.background.tasks;

import app.dlna.VodItem;
import app.http.RequestScheduler;
import app.settings.SettingsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UpdateStateAction extends Lambda implements Function1 {
    public final app.dlna.VodSource $source;
    public final Ref.IntRef $counter;
    public final MediaLibrary $state;

    @Override
    public Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        vodItem.number = $source.getKind();
        vodItem.index = $source.getIndex();
        $counter.element++;
        // Once loading is true, later items skip the time check.
        if (!$state.loading) {
            int hashCache = vodItem.info.hashCache;
            // A hashCache of zero or less never sets the flag.
            if (hashCache > 0) {
                // hashCache is scaled by 1000 before the call. Loading is set when the
                // offsetMillis result is not earlier than the current time plus
                // RequestScheduler.clockOffsetMs.
                if (!(SettingsUtils.offsetMillis(14, hashCache * 1000L)
                        < System.currentTimeMillis() + RequestScheduler.clockOffsetMs)) {
                    $state.loading = true;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public UpdateStateAction(app.dlna.VodSource source, Ref.IntRef counter, MediaLibrary mediaLibrary)
    {
        super(1);
        this.$source = source;
        this.$counter = counter;
        this.$state = mediaLibrary;
    }
}
