package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function0;

import app.content.Episode;

import app.core.Unit;

/**
 * Passes the channel to the owner's onSelect. The field is read when this runs, not when the
 * action is built.
 */
public final class ChannelSelectAction extends LambdaBase implements Function0<Unit> {
    public final ChannelMenu owner;
    public final Episode channel;

    public ChannelSelectAction(ChannelMenu owner, Episode channel) {
        super(0);
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final Unit invoke() {
        owner.onSelect.invoke(channel);
        return Unit.INSTANCE;
    }
}
