/*
 * Click listener that serves five views, chosen by kind. Kind 0 sets the provider-edit fragment's
 * activity result to OK and finishes that activity. Kind 1 opens a search from a VOD fragment, and
 * kind 2 runs the unlocked key action on the overlay player's activity. Kind 3 moves a reposition
 * widget to its end, and any other value shows the live group in a search dialog. The target is
 * cast according to the kind, so a mismatched pair throws ClassCastException.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;

public final class PlayerClickHandler implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(android.view.View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ProviderEditFragment fragment = (ProviderEditFragment) obj;
                int i = ProviderEditFragment.zero;
                app.strings.StringDecoder.decode(-5947213328181786168L);
                // RESULT_OK is set before finish() so the caller receives it.
                // Each lookup is null-checked on its own.
                android.app.Activity g = fragment.g();
                if (g != null) {
                    g.setResult(android.app.Activity.RESULT_OK);
                }
                android.app.Activity g2 = fragment.g();
                if (g2 != null) {
                    g2.finish();
                }
                return;
            }
            case 1: {
                VodFragment fragment = (VodFragment) obj;
                int i2 = VodFragment.defaultIndex;
                // The visible items are wrapped in a lazy value. They are computed at most once,
                // and only when the search preference is on.
                Lazy items = kotlin.LazyKt.lazy(new VodFragment.VisibleItems(fragment));
                // With the search preference off, the plain search dialog opens.
                if (!app.settings.AppSettings.getBoolean(app.settings.AppSettings.prefSearchEnabled, false, 1, null)) {
                    new app.ui2.SearchDialog(fragment.b0(), null, false, false, null, null, 62);
                    return;
                }
                Lazy lazy2 = items;
                // Fewer than five visible items also open the plain search dialog. Five or more
                // open the letter search over those items, with FocusItemAction bound to the
                // fragment as the pick handler.
                if (((java.util.List) lazy2.getValue()).size() < 5) {
                    new app.ui2.SearchDialog(fragment.b0(), null, false, false, null, null, 62);
                    return;
                } else {
                    java.util.List value = (java.util.List) lazy2.getValue();
                    // The title is the current directory's ancestor titles joined with "/",
                    // followed by "/" and the directory's own title; a limit of -1 keeps every
                    // ancestor. For example, ancestors "Movies" and "Action" with title "2020"
                    // give "Movies/Action/2020", and no ancestors give "/2020".
                    final String str = CollectionsKt.joinToString(fragment.getCurrentDir().getAncestors(), "/", "", "", -1, "...", VodFragment.ItemTitle.INSTANCE) + "/" + fragment.getCurrentDir().info.title;
                    app.ui2.LetterSearchDialog dialog = new app.ui2.LetterSearchDialog(value, new VodFragment.FocusItemAction(fragment), str, false, 0, 24);
                    dialog.show(fragment.b0());
                    return;
                }
            }
            case 2: {
                final player2.PlaybackController controller = ((studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView) obj).player;
                (controller == null ? null : controller).activity.getKeyHandler().executeAction(app.settings.ErrorOption.UNLOCKED, null);
                return;
            }
            case 3:
                ((app.ui2.RepositionWidget) obj).atEnd();
                return;
            default:
                ((app.ui2.SearchDialog) obj).showGroup("live", true);
                return;
        }
    }
}
