package app.browse;

import app.playback.ProviderRepository;

import functions.Function1;

import runtime.LambdaBase;

/**
 * Maps an account to its name for the joined provider list in status messages.
 */
public final class TitleSelector extends LambdaBase implements Function1 {
    public static final TitleSelector INSTANCE = new TitleSelector();

    @Override
    public Object invoke(Object account) {
        return ((ProviderRepository.Account) account).name;
    }

    public TitleSelector() {
        super(1);
    }
}
