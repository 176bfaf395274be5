/*
 * Switches the provider edit fragment to the provider type registered under a key, then refreshes
 * the fragment and reports a value. The steps run in a fixed order: replace the provider, update
 * visibility, refresh the fields, then pass the stored value to the callback. The callback
 * therefore sees the fragment in its new state.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.strings.StringDecoder;

public final class LoadProfileAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderEditFragment fragment;

    public final String providerKey;

    public final Function1<String, Unit> callback;

    public final String value;

    @SuppressWarnings("unchecked")
    public LoadProfileAction(ProviderEditFragment providerEditFragment, String str, Function1<? super String, Unit> callback, String str2) {
        super(0);
        this.fragment = providerEditFragment;
        this.providerKey = str;
        this.callback = (Function1<String, Unit>) callback;
        this.value = str2;
    }

    @Override
    public Unit invoke() {
        ProviderEditFragment providerEditFragment = this.fragment;
        String str = this.providerKey;
        // A lookup result of null means no provider type is registered under the key.
        BaseSource findProviderType = ProviderRepository.INSTANCE.findProviderType(str);
        if (findProviderType != null) {
            providerEditFragment.provider = findProviderType;
            this.fragment.updateVisibility();
            this.fragment.refreshFields();
            this.callback.invoke(this.value);
            return Unit.INSTANCE;
        }
        // An unknown key leaves the fragment unchanged and throws IllegalStateException; the
        // callback is never called.
        throw new IllegalStateException(StringDecoder.decode(-5947199511271994936L));
    }
}
