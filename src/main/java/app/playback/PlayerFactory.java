package app.playback;

import app.iptv.PlaylistProvider;

public final class PlayerFactory extends hb.i_2 implements gb.l_2 {

    public static final PlayerFactory INSTANCE =
            new PlayerFactory();

    public PlayerFactory() {
        super(1);
    }

    /**
     * Builds a new PlaylistProvider for each account without passing the account in.
     */
    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new PlaylistProvider(null, null,
                null, null, 15);
    }
}
