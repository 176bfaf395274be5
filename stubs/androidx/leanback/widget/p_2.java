// Stand-in for androidx.leanback.widget.ItemBridgeAdapter (scrambled name callers use): shows the items of an a_2
// in a grid through the presenters its selector picks.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class p_2 extends RecyclerView.e {
    final a_2 items;
    final PresenterSelector selector;
    private final List<Presenter> presenters = new ArrayList<>();
    /** How far a focused item grows, and whether unfocused ones dim; set by g_2. */
    float focusZoom = 1f;
    boolean dimUnfocused;

    public p_2(a_2 items, PresenterSelector selector) {
        this.items = items;
        this.selector = selector;
        items.a.listeners.add(a::b);
    }

    @Override
    public int getItemCount() {
        return items.b();
    }

    @Override
    public int getItemViewType(int position) {
        Presenter presenter = selector.getPresenter(items.a(position));
        int type = presenters.indexOf(presenter);
        if (type < 0) {
            presenters.add(presenter);
            type = presenters.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Presenter presenter = presenters.get(viewType);
        Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
        View view = holder.view;
        if (focusZoom != 1f || dimUnfocused) {
            View.OnFocusChangeListener own = view.getOnFocusChangeListener();
            view.setOnFocusChangeListener((v, hasFocus) -> {
                float scale = hasFocus ? focusZoom : 1f;
                v.setScaleX(scale);
                v.setScaleY(scale);
                if (dimUnfocused) {
                    v.setAlpha(hasFocus ? 1f : 0.7f);
                }
                if (own != null) {
                    own.onFocusChange(v, hasFocus);
                }
            });
        }
        return new Holder(presenter, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        h.presenter.onBindViewHolder(h.holder, items.a(position));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Holder h = (Holder) holder;
        h.presenter.onUnbindViewHolder(h.holder);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final Presenter presenter;
        final Presenter.ViewHolder holder;

        Holder(Presenter presenter, Presenter.ViewHolder holder) {
            super(holder.view);
            this.presenter = presenter;
            this.holder = holder;
        }
    }
}
