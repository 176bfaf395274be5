package app.settings;

import static org.junit.Assert.assertFalse;

import app.player3.FlagsHolder;
import app.player3.OttApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    /** An unpaid purchase leaves the premium gate (OttApplication.isBusy) closed. */
    @Test
    public void unpaidPurchaseKeepsThePremiumGateClosed() {
        OttApplication app = (OttApplication) RuntimeEnvironment.getApplication();
        app.settings = new AppConfig();
        app.settings.open();
        app.settings.load();
        int saved = FlagsHolder.flags;
        FlagsHolder.flags = saved | 0x40;
        try {
            for (int i = 0; i < 6; i++) {
                assertFalse(app.isBusy());
            }
        } finally {
            FlagsHolder.flags = saved;
        }
    }
}
