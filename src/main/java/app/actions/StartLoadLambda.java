package app.actions;

import app.strings.StringDecoder;
import app.ui2.TextInputDialog;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that shows a text input dialog. The entered value is handled
 * by a DelayedPostLambda.
 */
public final class StartLoadLambda extends Lambda implements Function0 {

    public final ProviderSettings channel;
    public final Map<String, String> params;

    /** Constructs the lambda with the settings and parameters. */
    public StartLoadLambda(ProviderSettings channel, Map<String, String> params) {
        super(0);
        this.channel = channel;
        this.params = params;
    }

    /** Shows a TextInputDialog with the given title. */
    @Override
    public Object invoke() {
        TextInputDialog fileDialog = new TextInputDialog(StringDecoder.decode(-5947230774338942520L), false, false, 6);
        ProviderSettings state = channel;
        fileDialog.display(state.activity, new ApplyAction(state), new DelayedPostLambda(channel, params));
        return Unit.INSTANCE;
    }
}
