/*
 * Predicate for the provider channel name row. It is true only when the ProviderContext is neither
 * locked nor default and ProviderRepository.hasMultipleActive() is true. The repository is queried
 * only when both flags are false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;

public final class IsEligibleForAction extends Lambda implements Function1 {
	public static final IsEligibleForAction INSTANCE = new IsEligibleForAction();
	@Override
	public Object invoke(Object p0) {
		ProviderContext ctx = (ProviderContext) p0;
		return !ctx.isLocked && !ctx.isDefault && ProviderRepository.INSTANCE.hasMultipleActive();
	}
	
	public IsEligibleForAction() {
		super(1);
	}
}
