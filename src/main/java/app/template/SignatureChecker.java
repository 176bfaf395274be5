/*
 * Runnable that compares a digest of the installed package's first signing certificate against a
 * digest of SignatureStore's expected signature. Each digest is Base64-encoded and reduced to a
 * score with JsonUtils.hash, using the channel id, times 13. It runs only when the app reports a
 * legacy device or is busy, and when AppSignatures.checkedAt is not -1. On a mismatch it starts
 * background work if the app is busy, invalidates SignatureStore and empties
 * SignatureCache.entries. Any failure is rethrown unchanged.
 */
package app.template;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.Signature;
import android.util.Base64;

import app.actions.AppSignatures;
import app.actions.NetworkHelper;
import app.player3.OttApplication;
import app.security.SignatureCache;
import app.strings.StringDecoder;
import app.http.JsonUtils;
import java.security.MessageDigest;
import unnamed.SignatureStore;

public final class SignatureChecker implements Runnable {
    @SuppressLint({"PackageManagerGetSignatures"})
    @Override
    public void run() {
        try {
            OttApplication none = OttApplication.NONE;
            // The run continues if either condition holds and returns when both are false.
            if (!OttApplication.getInstance().isLegacyDevice() && !OttApplication.getInstance().isBusy()) {
                return;
            }
            AppSignatures appSignatures = AppSignatures.INSTANCE;
            if (AppSignatures.checkedAt == -1) {
                return;
            }
            Application e = OttApplication.getInstance();
            // Flag 64 is PackageManager.GET_SIGNATURES, needed for the signatures array to be
            // filled.
            Signature[] signatureArr = e.getPackageManager().getPackageInfo(e.getPackageName(), 64).signatures;
            StringDecoder.decode(-5947171692768818744L);
            // This score stays 0 when the package reports no signatures.
            int installedScore = 0;
            if (signatureArr.length > 0) {
                Signature signature = signatureArr[0];
                MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(-5947171761488295480L));
                messageDigest.update(signature.toByteArray());
                String encoded = Base64.encodeToString(messageDigest.digest(), 0);
                StringDecoder.decode(-5947171778668164664L);
                installedScore = JsonUtils.hash(encoded, OttApplication.getInstance().getChannelId()) * 13;
            }
            MessageDigest messageDigest2 = MessageDigest.getInstance(StringDecoder.decode(-5947171800143001144L));
            SignatureCache signatureCache = SignatureCache.INSTANCE;
            SignatureStore signatureStore = SignatureStore.INSTANCE;
            byte[] bArrExpectedSignature = signatureStore.expectedSignature();
            int iMatchScore = 0;
            if (bArrExpectedSignature != null) {
                messageDigest2.update(bArrExpectedSignature);
                String encoded2 = Base64.encodeToString(messageDigest2.digest(), 0);
                StringDecoder.decode(-5947171817322870328L);
                iMatchScore = JsonUtils.hash(encoded2, OttApplication.getInstance().getChannelId()) * 13;
            }
            // The run stops when the scores match, or when there is no expected signature (score
            // 0), so invalidation needs a non-zero expected score that differs from the installed
            // one.
            if (installedScore - iMatchScore == 0 || iMatchScore == 0) {
                return;
            }
            if (OttApplication.getInstance().isBusy()) {
                NetworkHelper.INSTANCE.startBackgroundWork();
            }
            signatureStore.invalidate();
            SignatureCache.entries.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
