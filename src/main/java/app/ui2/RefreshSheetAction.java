package app.ui2;

/**
 * Builds and presents the whole sheet again through showOptions.
 */
public final class RefreshSheetAction extends hb.i_2 implements gb.a_2 {
    public final ShowActionSheet sheet;

    @Override
    public Object invoke() {
        this.sheet.showOptions();
        return wa.h_2.a;
    }

    public RefreshSheetAction(ShowActionSheet sheet) {
        super(0);
        this.sheet = sheet;
    }
}
