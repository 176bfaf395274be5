package app.settings;

/**
 * Select handler for the VOD sources entry. It opens the sources dialog for this context.
 */
public final class OnSelectAction extends hb.Lambda implements gb.Function1 {
    public static final OnSelectAction INSTANCE = new OnSelectAction();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        UserSourcesDialog.showSourcesDialog((ProviderContext) obj);
        return wa.Unit.INSTANCE;
    }

    public OnSelectAction() {
        super(1);
    }
}
