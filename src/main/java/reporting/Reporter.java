package reporting;

import android.app.Application;

import java.util.Map;

/**
 * One analytics and crash-report service. PurchaseRestorer hands every event, error and switch
 * to each registered Reporter.
 */
public interface Reporter {
    void start(Application application);

    void trackEvent(String name, Map<String, String> map);

    void reportError(Throwable t, Map<String, String> map);

    void setEnabled(boolean enabled);

    void setUserId(String userId);
}
