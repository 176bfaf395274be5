/*
 * Editor action listener for the query field of the search dialog. Search, done or an Enter
 * key-down submits the text: a non-blank query closes the keyboard and posts a QueryRunnable for
 * the dialog and query. Next and previous move focus from the query field. On API 23 and later,
 * the keyboard closes when no view takes the focus. Any other action returns false.
 */
package app.ui2;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.http.RequestScheduler;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchDialog owner;
    public final SearchDialog.Views holder;

    public SearchEditorActionListener(SearchDialog owner, SearchDialog.Views holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Starts true, so a submit with an empty query still consumes the event. Only the
        // unhandled-action branch sets it to false.
        boolean consumed = true;
        SearchDialog dialog = this.owner;
        SearchDialog.Views views = this.holder;
        // The search and done IME actions, or an Enter key-down, submit the query. Any other
        // action may move focus instead.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // The query is whatever nullIfBlank returns. When that is null, nothing is posted and
            // the keyboard stays open.
            String query = app.http.JsonUtils.nullIfBlank(textView.getText().toString());
            if (query != null) {
                InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService("input_method");
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

                // delayMs is -1, so the task is posted without delay rather than with postDelayed.
                long delayMs = Integer.valueOf(-1).longValue();
                QueryRunnable task = new QueryRunnable(null, null, null, dialog, query);
                if (delayMs <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
                }
            }
        } else {
            // Next moves focus forward and previous moves it backward. Other actions return false
            // so the default handling runs.
            Number direction;
            // direction stays null for every action other than next and previous.
            switch(actionId) {
                case EditorInfo.IME_ACTION_NEXT:
                    direction = View.FOCUS_FORWARD;
                    break;
                case EditorInfo.IME_ACTION_DONE:
                case 8:
                default:
                    direction = null;
                    break;
                case EditorInfo.IME_ACTION_PREVIOUS:
                    direction = View.FOCUS_BACKWARD;
            }

            if (direction != null) {
                int focusDirection = direction.intValue();
                // The focus search starts from views.queryField, not from the textView passed in.
                View next = views.queryField.focusSearch(focusDirection);
                boolean moved = false;
                if (next != null) {
                    moved = next.requestFocus(focusDirection);
                }

                // No further field to move to: close the keyboard instead
                if (!moved && Build.VERSION.SDK_INT >= 23) {
                    // getSystemService(Class) needs API 23, which the SDK_INT check guards. A null
                    // manager counts as inactive.
                    InputMethodManager inputManager = dialog.activity.getSystemService(InputMethodManager.class);
                    boolean active = inputManager == null?false:inputManager.isActive(views.queryField);
                    if (active) {
                        inputManager.hideSoftInputFromWindow(views.queryField.getWindowToken(), 0);
                    }
                }

            } else {
                consumed = false;
            }
        }

        return consumed;
    }
}
