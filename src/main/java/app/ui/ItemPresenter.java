/*
 * Base presenter that inflates one layout resource for every item, turns each view into a typed
 * view holder through a factory, and sends binding and unbinding to the typed bindItem and
 * onUnbindItem hooks. Subclasses can call bindFocusAction while binding to run an action when an
 * item view gains focus.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import app.actions.ChannelManager;


public abstract class ItemPresenter<AViewHolder extends Presenter.ViewHolder, AItemType> extends Presenter {
    public final LayoutInflater inflater;
    public final int layoutRes;
    public final Function1<View, AViewHolder> viewHolderFactory;

    @Override // androidx.leanback.widget.Presenter
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // An unchecked cast: a holder or item of another type fails with ClassCastException when
        // bindItem uses it.
        bindItem((AViewHolder) viewHolder, (AItemType) item);
    }

    public abstract void bindItem(AViewHolder viewHolder, AItemType item);

    @Override // androidx.leanback.widget.Presenter
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent without attaching it (false), so its layout params resolve
        // and the adapter can add it later.
        View inflate = inflater.inflate(layoutRes, viewGroup, false);
        inflate.setFocusable(true);
        // Focusable in touch mode so that a touched item can take focus, which is what the
        // FocusInvoker from bindFocusAction reacts to.
        inflate.setFocusableInTouchMode(true);
        inflate.setClickable(true);
        return viewHolderFactory.invoke(inflate);
    }

    /**
     * Empty by default; subclasses override it to release anything bound in bindItem.
     */
    public void onUnbindItem(AViewHolder viewHolder) {
    }

    @Override // androidx.leanback.widget.Presenter
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        onUnbindItem((AViewHolder) viewHolder);
    }

    // Runs the action when the item view gains focus, only in touch-latched mode on non-phone devices.
    public final void bindFocusAction(AViewHolder viewHolder, Function0<Unit> action) {
        ChannelManager manager = ChannelManager.instance;
        // On any other device no listener is set, and one set by an earlier bind stays on the
        // reused view.
        if (manager.latchTouchMode(null) && !manager.hasPhone()) {
            viewHolder.view.setOnFocusChangeListener(new FocusInvoker(action));
        }
    }

    public ItemPresenter(LayoutInflater layoutInflater, int layoutRes, Function1<? super View, ? extends AViewHolder> factory) {
        this.inflater = layoutInflater;
        this.layoutRes = layoutRes;
        this.viewHolderFactory = (Function1<View, AViewHolder>) (Function1) factory;
    }
}
