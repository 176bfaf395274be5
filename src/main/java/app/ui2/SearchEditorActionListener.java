package app.ui2;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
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
        boolean consumed = true;
        SearchDialog dialog = this.owner;
        SearchDialog.Views views = this.holder;
        // IME actions 3 (search) and 6 (done), or an Enter key-down, submit the query. Any other
        // action may move focus instead.
        if (actionId == 3 || actionId == 6 || event != null && event.getAction() == 0 && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String query = app.http.JsonUtils.nullIfBlank(textView.getText().toString());
            if (query != null) {
                // The keyboard is hidden before the search runs. A null query leaves the keyboard
                // open, but the event still counts as consumed.
                InputMethodManager imm = (InputMethodManager) dialog.activity.getSystemService("input_method");
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

                long delayMs = Integer.valueOf(-1).longValue();
                QueryRunnable task = new QueryRunnable(null, null, null, dialog, query);
                if (delayMs <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
                }
            }
        } else {
            // Next (5) moves focus forward (2) and previous (7) moves it backward (1). Other
            // actions return false so the default handling runs.
            Number direction;
            switch(actionId) {
                case 5:
                    direction = 2;
                    break;
                case 6:
                case 8:
                default:
                    direction = null;
                    break;
                case 7:
                    direction = 1;
            }

            if (direction != null) {
                int focusDirection = direction.intValue();
                View next = views.queryField.focusSearch(focusDirection);
                boolean moved = false;
                if (next != null) {
                    moved = next.requestFocus(focusDirection);
                }

                // No further field to move to: close the keyboard instead
                if (!moved && Build.VERSION.SDK_INT >= 23) {
                    // Only on API 23 and up, where getSystemService accepts a class.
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
