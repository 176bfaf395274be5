/*
 * Decides whether an account is accepted. An account with no URL always passes; otherwise only an
 * account whose type is "beastreloaded" and whose URL, hashed with that type as key, gives 6644
 * passes.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;



import java.util.Collections;
import java.util.List;


import app.http.JsonUtils;

final class ChannelFilter extends Lambda<Boolean> implements Function1<ProviderRepository.Account, Boolean> {

    public static final ChannelFilter instance = new ChannelFilter();

    public ChannelFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(ProviderRepository.Account account) {
        String uri = account.url;
        if (uri == null) {
            return true;
        }
        boolean allow = false;
        if (Intrinsics.areEqual(account.type, "beastreloaded")) {
            int id = JsonUtils.hash(uri, "beastreloaded");
            List channels = Collections.singletonList(6644);
            // Integer.valueOf boxes the hash so contains compares it by value with the single
            // allowed id.
            if (channels.contains(Integer.valueOf(id))) {
                allow = true;
            }
        }
        return allow;
    }
}
