/*
 * Base contract between a search panel and its content source. Subclasses supply the item
 * presenter and presenter selector, both null by default, and react to selection, opening and
 * closing. They may also mark items as not selectable. The mutable callback fields start as shared
 * no-op lambdas, so the panel can call them before anything is wired. SearchPanel later replaces
 * onFocusItem and onResults with its own handlers.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;

import app.content.Channel;
import app.content.Episode;
import app.ui.ItemPresenter;



public abstract class SearchCallbacks<H extends androidx.leanback.widget.Presenter.ViewHolder, T> {
    public final Function0<Unit> refreshAction;
    public Function1<? super Channel, Unit> onProgramSelected;
    public Function3<? super String, ? super List<? extends T>, ? super T, Unit> onResults;
    public final boolean sortEnabled;
    public Function1<? super Episode, Unit> onChannelSelected;
    public Function1<Object, Unit> onFocusItem;
    public final boolean configEnabled;
    public Function0<Unit> onClear;

    public ItemPresenter<H, T> getAdapter() {
        return null;
    }

    public androidx.leanback.widget.PresenterSelector getMediaController() {
        return null;
    }

    public abstract void onSelect(T item);

    public SearchCallbacks(Function0<Unit> refreshAction, boolean sortEnabled, boolean configEnabled) {
        this.refreshAction = refreshAction;
        this.sortEnabled = sortEnabled;
        this.configEnabled = configEnabled;
        this.onResults = IgnoreResults.INSTANCE;
        this.onChannelSelected = IgnoreChannelSelect.INSTANCE;
        this.onProgramSelected = IgnoreProgramSelect.INSTANCE;
        this.onClear = NoOpAction.INSTANCE;
        this.onFocusItem = IgnoreChannelFocus.INSTANCE;
    }

    public abstract void onOpen();

    /**
     * The default treats every item as selectable, so ItemFilter returns false for every item and
     * ItemFocusAction updates the description for all of them.
     */
    public boolean isSelectable(Object item) {
        return true;
    }

    public abstract void onClose();
}
