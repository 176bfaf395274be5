package app.ui2;

/**
 * Forwards an error text to the widget's status view. The argument must be a String or null.
 */
public final class ErrorMessageAction extends hb.i_2 implements gb.l_2 {
    public final ApplyProviderWidget owner;

    public ErrorMessageAction(ApplyProviderWidget applyProviderWidget) {
        super(1);
        this.owner = applyProviderWidget;
    }

    @Override
    public Object invoke(Object message) {
        ApplyProviderWidget.postStatus(this.owner, (String)message);
        return wa.h_2.a;
    }
}
