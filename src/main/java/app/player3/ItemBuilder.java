package app.player3;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.Hash;
import app.playback.ProviderRepository;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ItemBuilder extends Lambda<Object> implements Function1<Object, Object> {
    public final boolean useDefault;

    public final String key;

    public ItemBuilder(boolean $useDefault, String $key) {
        super(1);
        this.useDefault = $useDefault;
        this.key = $key;
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        ProviderRepository repository = ProviderRepository.INSTANCE;
        Iterator it = repository.getAccounts(true).iterator();
        Object element;
        while (true) {
            if (it.hasNext()) {
                element = it.next();
                if (Intrinsics.areEqual(((ProviderRepository.Account) element).type, this.key)) {
                    break;
                }
            } else {
                element = null;
                break;
            }
        }
        ProviderRepository.Account acc = (ProviderRepository.Account) element;
        String epgUrl = acc != null ? acc.url : null;
        String vodKey = acc != null ? acc.login : null;
        String favKey = acc != null ? acc.pass : null;
        String accKey;
        if (acc == null || (accKey = acc.token) == null) {
            accKey = this.useDefault ? Hash.randomHexId() : null;
        }
        String enableTrans = acc != null ? acc.url : null;
        Map headers;
        if (acc == null || (headers = acc.attributes) == null) {
            headers = MapsKt.emptyMap();
        }
        HashMap headerMap = new HashMap<>(headers);
        return new ProviderSettings.Config(epgUrl, vodKey, favKey, accKey, null, enableTrans, headerMap, 16);
    }
}
