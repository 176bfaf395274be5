package app.ui2;

public final class RefreshAction3 extends hb.i_2 implements gb.a_2 {

	@Override
	public final Object invoke() {
		// Rebuilds the provider menu from its current state; this takes no input.
		owner.buildMenu();
		return wa.h_2.a;
	}

	public RefreshAction3(ProviderMenu owner) {
		super(0);
		this.owner = owner;
	}

	public final ProviderMenu owner;
}
