package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reopens the owning ActivityController's zoom menu with its optional argument left at the
 * default, returning Unit as a no-argument callback.
 */
public final class ReloadAction2 extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		ActivityController.showZoomMenu$default(owner, null, 1);
		return Unit.INSTANCE;
	}

	public ReloadAction2(ActivityController owner) {
		super(0);
		this.owner = owner;
	}

	public final ActivityController owner;

}
