/*
 * Rebuilds the owning ProviderMenu's menu when invoked, returning Unit so it can serve as a
 * no-argument Kotlin callback.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction3 extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		owner.buildMenu();
		return Unit.INSTANCE;
	}

	public RefreshAction3(ProviderMenu owner) {
		super(0);
		this.owner = owner;
	}

	public final ProviderMenu owner;
}
