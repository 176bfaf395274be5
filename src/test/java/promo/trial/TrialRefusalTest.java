package promo.trial;

import static org.junit.Assert.assertFalse;

import app.config.SignatureVerifier;
import app.settings.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs with the manifest's App, whose constructor makes it OttApplication.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class TrialRefusalTest {

    /**
     * No reply to the trial request passes the signature check: the licence is switched off.
     * (TrialController.applyTrial cannot run here: its digest name is a hidden string.)
     */
    @Test
    public void anyTrialReplyTurnsTheLicenceOff() {
        for (String reply : new String[]{null, "", "ok", "true"}) {
            AppConfig licence = new AppConfig();
            licence.active = true;
            new SignatureVerifier("device", new ActivateTrialAction(0L, licence, false),
                    new ResetTrialAction(false, licence)).invoke(reply);
            assertFalse(licence.active);
        }
    }
}
