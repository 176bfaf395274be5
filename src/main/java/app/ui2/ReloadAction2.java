package app.ui2;

public final class ReloadAction2 extends hb.i_2 implements gb.a_2 {

	@Override
	public final Object invoke() {
		// Opens the zoom menu with its default arguments.
		PlayerMenu.showZoomMenuDefault(owner, null, 1);
		return wa.h_2.a;
	}

	public ReloadAction2(PlayerMenu owner) {
		super(0);
		this.owner = owner;
	}

	public final PlayerMenu owner;

}
