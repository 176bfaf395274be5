package app.player3;

import app.playback.ProviderRepository;

import compare.Equality;

import functions.Function1;

import java.util.Collections;
import java.util.List;

import runtime.LambdaBase;

import textutils.JsonUtils;

final class ChannelFilter extends LambdaBase implements Function1<ProviderRepository.Account, Boolean> {

    public static final ChannelFilter instance = new ChannelFilter();

    public ChannelFilter() {
        super(1);
    }

    /**
     * Accounts without a URL always pass. Others pass only when the type matches and the id parsed
     * from the URL is in the allow list. Every other type is rejected.
     */
    @Override
    public Boolean invoke(ProviderRepository.Account account) {
        String uri = account.url;
        if (uri == null) {
            return true;
        }
        boolean allow = false;
        if (Equality.areEqual(account.type, "beastreloaded")) {
            int id = JsonUtils.parseId(uri, "beastreloaded");
            // This is the allow list. Membership is decided by boxed Integer equality against the
            // parsed id.
            List channels = Collections.singletonList(6644);
            if (channels.contains(Integer.valueOf(id))) {
                allow = true;
            }
        }
        return allow;
    }
}
