package app.settings;

import functions.Function1;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * The rewind_speed text followed by one ellipsis character, used as the archive group's summary.
 */
public final class RewindSpeedSummary extends LambdaBase implements Function1<ProviderContext, CharSequence> {
    public static final RewindSpeedSummary INSTANCE = new RewindSpeedSummary();

    public RewindSpeedSummary() {
        super(1);
    }

    @Override public CharSequence invoke(ProviderContext providerContext) {
        return ViewUtils.appendResource(R.string.rewind_speed, new StringBuilder(), '\u2026');
    }
}
