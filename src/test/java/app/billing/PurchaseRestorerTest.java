package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.http.RequestScheduler;
import app.playback.AnalyticsLog;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reporting.Reporter;

@RunWith(RobolectricTestRunner.class)
public class PurchaseRestorerTest {

    static final class Recorder implements Reporter {
        final List<String> events = new ArrayList<>();
        final List<Map<String, String>> params = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        Boolean enabled;

        @Override public void start(Application application) { }
        @Override public void trackEvent(String name, Map<String, String> map) { events.add(name); params.add(map); }
        @Override public void reportError(Throwable t, Map<String, String> map) { errors.add(t); params.add(map); }
        @Override public void setEnabled(boolean on) { enabled = on; }
        @Override public void setUserId(String userId) { }
    }

    private final Recorder recorder = new Recorder();

    @Before
    public void register() {
        PurchaseRestorer.instance.add(recorder);
    }

    @After
    public void unregister() {
        PurchaseRestorer.instance.remove(recorder);
    }

    @Test
    public void analyticsEventReachesEveryReporterWithItsPairs() {
        AnalyticsLog.logEvent("evt", "channel", 5);
        assertEquals(1, recorder.events.size());
        assertEquals("evt", recorder.events.get(0));
        assertEquals("5", recorder.params.get(0).get("channel"));
    }

    @Test
    public void requestErrorsAreReportedUnlessTheyAreRetryable() {
        IllegalStateException fault = new IllegalStateException("x");
        RequestScheduler.INSTANCE.reportError(fault, "page");
        RequestScheduler.INSTANCE.reportError(new SocketTimeoutException(), "page");
        assertEquals(1, recorder.errors.size());
        assertSame(fault, recorder.errors.get(0));
        assertEquals("page", recorder.params.get(0).get("param"));
    }

    @Test
    public void statisticsSwitchReachesEveryReporter() {
        PurchaseRestorer.restore(false);
        assertFalse(recorder.enabled);
        PurchaseRestorer.restore(true);
        assertTrue(recorder.enabled);
    }
}
