/*
 * Click listener shared by five kinds of target. Kind 0 calls a function with the view, 1 clears a
 * letter search dialog's text, 2 switches channel through the player activity's quick-switch view,
 * 3 dismisses a VOD info widget, and any other value calls a search panel's onClear callback. The
 * target is stored as Object and cast per kind, so kind and target must be paired correctly at
 * construction or the click throws ClassCastException.
 */
package app.channelmenu;

import android.view.View;
import android.widget.TextView;

import app.browse2.SearchPanel;
import app.io.ControlWidget;
import app.strings.StringDecoder;
import app.ui2.BaseDialog;
import app.ui2.LetterSearchDialog;
import app.ui2.VodInfoWidget;
import kotlin.jvm.functions.Function1;
import player2.PlaybackController;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    @SuppressWarnings({"unchecked", "ConstantConditions", "unused"})
    public final void onClick(View view) {
        // In case 1, i serves as a flag that becomes 1 when the search field holds any text.
        int i = 0;
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.target;
                int zero = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211816353297976L);
                callback.invoke(view);
                break;
            case 1:
                LetterSearchDialog letterSearchDialog = (LetterSearchDialog) this.target;
                LetterSearchDialog letterSearchDialog2 = letterSearchDialog;
                TextView textView = letterSearchDialog2.searchText;
                TextView clearTarget = null;
                if (textView == null) {
                    textView = null;
                }
                // Clearing and refreshing happen only when the field has text, so clicking an
                // empty field changes nothing and does not recompute results.
                if (textView.getText().length() > 0) {
                    i = 1;
                }
                if (i != 0) {
                    TextView textView2 = letterSearchDialog2.searchText;
                    if (textView2 != null) {
                        clearTarget = textView2;
                    }
                    clearTarget.setText("");
                    // Results are recomputed with false right after the text is emptied, so the
                    // list matches the now empty query.
                    letterSearchDialog2.updateResults(false);
                    break;
                }
                break;
            case 2:
                ((PlaybackController) ((ControlWidget) this.target).context).activity.getQuickSwitchView().switchChannel(true);
                break;
            case 3:
                BaseDialog dialog = (VodInfoWidget) this.target;
                StringDecoder.decode(-5947220513662072376L);
                dialog.dismissIfShowing();
                break;
            default:
                ((SearchPanel) this.target).callbacks.onClear.invoke();
                break;
        }
    }
}
