package app.brightness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.playback.AnalyticsLog;
import app.player3.HomeFragment;

/**
 * Pause and resume are logged to analytics under getAnalyticsName, which subclasses must supply.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // When this is 0, onCreateView returns null and the fragment has no view. getView then
        // stays null, so onResume skips the focus request.
        int resId = getLayoutResId();
        if (resId != 0) {
            return inflater.inflate(resId, container, false);
        }
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsLog.logPair("pause_frg", getAnalyticsName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after super.onResume. Returning false from requestFocusOnResume opts a
        // fragment out.
        if (requestFocusOnResume()) {
            View view = getView();
            if (view != null) {
                view.requestFocus();
            }
        }
        AnalyticsLog.logPair("resume_frg", getAnalyticsName());
    }

    /**
     * Name used for analytics pairs when logging fragment lifecycle.
     */
    public abstract String getAnalyticsName();

    /**
     * False for HomeFragment and any of its subclasses, true for everything else.
     */
    public boolean requestFocusOnResume() {
        return !(this instanceof HomeFragment);
    }

    /**
     * Layout inflated by onCreateView; 0 means no view.
     */
    public int getLayoutResId() {
        return 0;
    }

    public boolean isModal() {
        return false;
    }

    /**
     * The back key while this fragment is shown: true when it used the key, false lets it through.
     */
    public boolean onBackPressed() {
        return false;
    }
}
