package app.ui2;

public final class InvokeCallbackAction extends hb.i_2 implements gb.a_2
{
    public final EpgPresenter controller;

    public InvokeCallbackAction(final EpgPresenter controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // onClose is optional. When it is unset, invoking does nothing.
        final gb.a_2<wa.h_2> callback = this.controller.onClose;
        if (callback != null) {
            callback.invoke();
        }
        return wa.h_2.a;
    }
}
