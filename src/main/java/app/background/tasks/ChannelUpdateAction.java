package app.background.tasks;

/**
 * Deferred action: each invocation applies a new AccountUpdate for the captured account.
 */
public final class ChannelUpdateAction extends hb.Lambda implements gb.Function0 {
    public final AccountManager manager;
    public final app.playback.Accounts.Account account;

    public ChannelUpdateAction(AccountManager manager, app.playback.Accounts.Account account) {
        super(0);
        this.manager = manager;
        this.account = account;
    }

    @Override
    public Object invoke() {
        manager.apply(new AccountUpdate(account));
        return wa.Unit.INSTANCE;
    }
}
