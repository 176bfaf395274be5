/*
 * Returns the owning GridController's adapter for every item, read at each call, so all items use
 * one presenter.
 */
package app.ui;



import androidx.leanback.widget.Presenter;

public final class PresenterSelector extends androidx.leanback.widget.PresenterSelector {
    public final GridController<Object> owner;

    public PresenterSelector(GridController<Object> controller) {
        this.owner = controller;
    }

    @Override // androidx.leanback.widget.PresenterSelector
    public Presenter getPresenter(Object obj) {
        return this.owner.adapter;
    }
}
