/*
 * Checks the app's own signing certificates against an expected hash and can also show those
 * hashes in a dialog. Each signature is digested with the algorithm held in
 * SignatureHashing.digestAlgorithm, Base64-encoded, then hashed together with the channel id
 * through JsonUtils.hash, the same way in both methods. Both methods skip all work when checkedAt
 * is -1. createXmlParser is separate: it builds a lenient XmlPullParser and rethrows any failure
 * unchecked through sneakyThrow.
 */
package app.actions;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Pair;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Xml;

import androidx.appcompat.app.AlertDialog;

import java.io.Reader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

public final class AppSignatures {
   public static final AppSignatures INSTANCE = null;
   // -1 disables the signature check
   public static volatile int checkedAt;

   static {
      // Seeds checkedAt with the current time in whole seconds, adjusted by the scheduler's clock
      // offset, so checks run until something sets -1.
      checkedAt = (int)((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000);
   }

   @SuppressLint({"PackageManagerGetSignatures"})
   public static final boolean matchesSignature(Context context, int[] expected) {
      if (checkedAt == -1) {
         return true;
      }
      boolean matched = false;
      // An empty expected array counts as a match, and only expected[0] is ever compared, so any
      // further entries are ignored.
      if (expected.length == 0) {
         return true;
      }
      int expectedHash = expected[0];
      try {
         // 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
         PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
         ArrayList<Integer> matches = new ArrayList<>();
         for (Signature signature : packageInfo.signatures) {
            MessageDigest digest = MessageDigest.getInstance((String)((Lazy)SignatureHashing.digestAlgorithm).getValue());
            digest.update(signature.toByteArray());
            // Flag 0 is Base64.DEFAULT, which wraps lines and ends the text with a newline, and it
            // is this text, newline included, that is hashed.
            String encoded = Base64.encodeToString(digest.digest(), 0);
            int hash = JsonUtils.hash(encoded, OttApplication.getInstance().getChannelId());
            if (expectedHash == hash) {
               matches.add(Integer.valueOf(hash));
            }
         }
         // exactly one signature must match
         matched = matches.size() == 1;
      } catch (Exception e) {
         // Any failure, such as an unknown package or digest algorithm, is reported and leaves
         // matched false, so an error counts as a mismatch.
         RequestScheduler.INSTANCE.reportError(e, null);
      }
      return matched;
   }

   @SuppressLint({"PackageManagerGetSignatures"})
   public static final void showSignatureDialog(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
      if (checkedAt == -1) {
         return;
      }
      // Unlike matchesSignature, failures here reach the caller as the declared checked
      // exceptions.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
      ArrayList<Pair> lines = new ArrayList<>();
      for (Signature signature : packageInfo.signatures) {
         MessageDigest digest = MessageDigest.getInstance((String)((Lazy)SignatureHashing.digestAlgorithm).getValue());
         digest.update(signature.toByteArray());
         String encoded = Base64.encodeToString(digest.digest(), 0);
         int hash = JsonUtils.hash(encoded, OttApplication.getInstance().getChannelId());
         lines.add(new Pair(encoded, Integer.valueOf(hash)));
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(OttApplication.getInstance().getPackageName());
      // Each line is built by SignatureLineFormatter as "<Base64 digest> -> <hash>", and limit -1
      // lists every signature.
      builder.setMessage(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", SignatureLineFormatter.INSTANCE));
      builder.setNegativeButton(R.string.btn_close, DismissDialogListener.INSTANCE).create().show();
   }

   public static final XmlPullParser createXmlParser(Reader reader) {
      try {
         XmlPullParser parser = Xml.newPullParser();
         // Turns on the XmlPull relaxed feature for lenient parsing. A null reader returns a
         // parser with no input, and the caller must call setInput before parsing.
         parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
         if (reader != null) {
            parser.setInput(reader);
         }
         return parser;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as-is and the
      // declared return type is never produced.
      throw (T)thrown;
   }
}
