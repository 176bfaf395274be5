/*
 * Focus callback that SearchPanel.PanelViews hands to its GridController. When the panel's
 * callbacks report the focused item as selectable, it asks the panel's description view to show
 * that item. A layout without a description view makes it do nothing. Non-selectable items leave
 * the description showing whatever it last displayed.
 */
package app.browse2;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;


public final class ItemFocusAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SearchPanel.PanelViews views;
    public final SearchPanel panel;

    public ItemFocusAction(SearchPanel panel, SearchPanel.PanelViews views) {
        super(1);
        this.panel = panel;
        this.views = views;
    }

    @Override
    public Unit invoke(Object o) {
        if (panel.callbacks.isSelectable(o)) {
            ShowDescriptionView desc = views.description;
            if (desc != null) {
                ShowDescriptionView.requestUpdate(desc, o, false, false, 6, null);
            }
        }
        return Unit.INSTANCE;
    }
}
