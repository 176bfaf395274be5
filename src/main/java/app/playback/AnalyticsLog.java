/*
 * Routes app events and exceptions to PurchaseRestorer's logging calls. Most helpers build an
 * alternating key/value argument list and pass it to logEvent, which turns it into a string map.
 * logFlag, logCast and logPair build their maps themselves. The start, init and open helpers each
 * follow their event with a logWarning call, which is itself a one-pair logEvent. logThrowable
 * screens out network-type failures before it reports anything.
 */
package app.playback;

import android.os.Build;
import android.os.DeadSystemException;

import app.billing.PurchaseRestorer;
import app.strings.StringDecoder;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;

import javax.net.ssl.SSLException;

public class AnalyticsLog {
    /**
     * Treats objArr as alternating keys and values: only odd indexes trigger a put, each paired
     * with the element before it, so (a, 1, b, 2) yields {a=1, b=2}. A trailing key without a
     * value is dropped. A null key or value becomes a decoded placeholder string, and a repeated
     * key keeps its last value.
     */
    public static void logEvent(String str, Object... objArr) {
        HashMap hashMap = new HashMap();
        for (int i10 = 0; i10 < objArr.length; i10++) {
            if (i10 % 2 == 1) {
                int i11 = i10 - 1;
                String key = objArr[i11] == null ? StringDecoder.decode(-5947247095214667320L) : objArr[i11].toString();
                String value = objArr[i10] == null ? StringDecoder.decode(-5947247099509634616L) : objArr[i10].toString();
                hashMap.put(key, value);
            }
        }
        PurchaseRestorer.logEvent(str, hashMap);
    }

    /**
     * Checks only the throwable and its direct cause, so a network error nested deeper is still
     * reported; a null cause falls through as not-network.
     */
    public static void logThrowable(Throwable th) {
        if (isNetworkException(th) || isNetworkException(th.getCause())) {
            return;
        }
        PurchaseRestorer.logException(th, Collections.emptyMap());
    }

    /**
     * Matches timeouts, socket, DNS, URL, TLS, missing-file and out-of-memory errors on every API
     * level, and adds DeadSystemException only from API 24, where that class exists. A null
     * argument returns false.
     */
    public static boolean isNetworkException(Throwable th) {
        boolean z10 = (th instanceof SocketTimeoutException) || (th instanceof SocketException) || (th instanceof UnknownHostException) || (th instanceof MalformedURLException) || (th instanceof SSLException) || (th instanceof FileNotFoundException) || (th instanceof OutOfMemoryError);
        return (z10 || Build.VERSION.SDK_INT < 24) ? z10 : th instanceof DeadSystemException;
    }

    public static void logStart() {
        logEvent(StringDecoder.decode(-5947244307780892216L));
        logWarning(StringDecoder.decode(-5947244393680238136L));
    }

    public static void logStop() {
        logEvent(StringDecoder.decode(-5947246743027349048L));
    }

    /**
     * Sends one event with two pairs: a decoded key mapped to str, and a second decoded key mapped
     * to the text of i10.
     */
    public static void logCount(String str, int i10) {
        logEvent(StringDecoder.decode(-5947246025767810616L), StringDecoder.decode(-5947246124552058424L), str, StringDecoder.decode(-5947246146026894904L), Integer.valueOf(i10));
    }

    public static void logError(String str) {
        logEvent(StringDecoder.decode(-5947246962070681144L), StringDecoder.decode(-5947247039380092472L), str);
    }

    public static void logInit() {
        logEvent(StringDecoder.decode(-5947244191816775224L));
        logWarning(StringDecoder.decode(-5947244264831219256L));
    }

    public static void logScreen(String str) {
        logEvent(StringDecoder.decode(-5947245287033435704L), StringDecoder.decode(-5947245355752912440L), str);
    }

    /**
     * Builds the map directly rather than through logEvent, storing the boolean as one of two
     * decoded strings instead of its toString form.
     */
    public static void logFlag(String str, boolean z10) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(-5947246489624278584L), str);
        hashMap.put(StringDecoder.decode(-5947246519689049656L), StringDecoder.decode(z10 ? -5947246554048788024L : -5947246562638722616L));
        PurchaseRestorer.logEvent(StringDecoder.decode(-5947246571228657208L), hashMap);
    }

    public static void logOpen(String str) {
        logEvent(StringDecoder.decode(-5947244449514812984L), str);
        logWarning(StringDecoder.decode(-5947244509644355128L));
    }

    public static void logCast(String str, String str2, String str3) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(-5947246369365194296L), str);
        hashMap.put(StringDecoder.decode(-5947246390840030776L), str2);
        hashMap.put(StringDecoder.decode(-5947246412314867256L), str3);
        PurchaseRestorer.logEvent(StringDecoder.decode(-5947246446674605624L), hashMap);
    }

    public static void logWarning(String str) {
        logEvent(StringDecoder.decode(-5947245918393628216L), StringDecoder.decode(-5947245991408072248L), str);
    }

    /**
     * The single map entry is keyed by the caller's own str, whereas the other helpers take their
     * keys from decoded constants.
     */
    public static void logPair(String str, String str2) {
        PurchaseRestorer.logEvent(StringDecoder.decode(-5947244123097298488L), Collections.singletonMap(str, str2));
    }
}
