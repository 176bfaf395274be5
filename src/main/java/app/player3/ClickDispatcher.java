/*
 * One click listener class serves four kinds of target, and the type fixed at construction picks
 * the onClick branch and how target is cast. A target of the wrong class for its type fails with
 * ClassCastException on click. Type 0 posts an EpgLoadTask, 1 forwards the clicked view to a
 * callback, 2 closes a provider widget's dialog, and any other value deletes a letter in a search
 * dialog.
 */
package app.player3;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

import app.channelmenu.ProviderEditFragment;
import app.epg2.LoadContext;
import app.http.RequestScheduler;
import app.settings.EpgLoadTask;
import app.strings.StringDecoder;
import app.ui2.ApplyProviderWidget;
import app.ui2.LetterSearchDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View p0) {
        switch (this.type) {
            case 0: {
                androidx.fragment.app.m_2 fragment = (HomeFragment) target;
                LoadContext context = LoadState.activeJob.d();
                // When there is no active load context, the click does nothing.
                if (context != null) {
                    androidx.fragment.app.p_2 activity = fragment.b0();
                    // The delay is -1, so the check below always takes the immediate post branch
                    // on the main handler.
                    long delay = Integer.valueOf(-1).longValue();
                    EpgLoadTask task = new EpgLoadTask(null, null, null, activity, context);
                    if (delay <= 0L) {
                        RequestScheduler.mainHandler.getValue().post(task);
                    } else {
                        RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                    }
                }
                return;
            }
            case 1: {
                Function1<View, Unit> listener = (Function1) target;
                int init = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211790583494200L);
                listener.invoke(p0);
                return;
            }
            case 2: {
                ApplyProviderWidget widget = (ApplyProviderWidget) target;
                widget.getDialog().dismiss();
                Function0<Unit> onApplied = widget.onDone;
                // onDone is optional; the dialog is dismissed whether or not it is set.
                if (onApplied != null) {
                    onApplied.invoke();
                }
                return;
            }
            default: {
                LetterSearchDialog dialog = (LetterSearchDialog) target;
                TextView input = dialog.searchText;
                CharSequence text = input.getText();
                // Remove the last typed letter
                if (text.length() > 0) {
                    // take keeps the first length minus one characters, so "abc" becomes "ab", and
                    // the results are then updated with false.
                    dialog.searchText.setText(StringsKt.take(text, text.length() - 1));
                    dialog.updateResults(false);
                }
                return;
            }
        }
    }
}
