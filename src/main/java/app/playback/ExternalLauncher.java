/*
 * Hands a media URI to another app. launchExternal chooses an AppTarget from a lazily built list,
 * or copies the link to the clipboard. Each target's IntentLauncher subclass decides how the
 * intent is built. The base launch runs createIntent, then sets data and type, then addExtras,
 * then startSafely. ChooserLauncher and ViewLauncher replace launch entirely. LaunchRequest
 * collects the activity, URI and optional text.
 */
package app.playback;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import app.actions.ChannelManager;

import java.util.List;
import java.util.NoSuchElementException;

import app.settings.MsgPackUtils;

import app.http.RequestScheduler;

import app.player3.AppState;
import app.player3.OttApplication;

import wl.beast.reloaded.R;




import app.http.JsonUtils;


import app.strings.StringDecoder;

public final class ExternalLauncher {
   public static final ExternalLauncher instance = null;
   /**
    * This list is built once by TargetListInit. Its order matters, because the first element is
    * the fallback.
    */
   public static final Lazy<List<AppTarget>> targets;

   /**
    * Returns true only when some launcher's launch returned true, and a null uri returns false at
    * once. origin only chooses the logged source: 0 and 1 each have their own string, and any
    * other value shares a third.
    */
   public static final boolean launchExternal(LaunchRequest request, int origin) {
      StringDecoder.decode(-5947105404243572280L);
      if (request.uri == null) {
         return false;
      } else if (request.forceTargets) {
         for (AppTarget target : (Iterable<AppTarget>) targets.getValue()) {
            if (Intrinsics.areEqual(target.key, StringDecoder.decode(-5947105430013376056L))) {
               return target.launcher.launch(target, request);
            }
         }

         throw new NoSuchElementException(StringDecoder.decode(-5947105464373114424L));
      } else {
         String pref = AppSettings.getString(AppSettings.EXTERNAL_PLAYER, false, 1, null);
         if (Intrinsics.areEqual(pref, StringDecoder.decode(-5947105700596315704L))) {
            // Copy the link to the clipboard instead of launching an app
            if (AppState.isLoggedIn) {
               // While logged in, nothing is copied.
               return false;
            } else {
               // If getSystemService returns null, the copy and the message are skipped. The
               // result is false either way, since no app was started.
               ClipboardManager clipboard = (ClipboardManager) request.activity.getSystemService(StringDecoder.decode(-5947105722071152184L));
               if (clipboard != null) {
                  clipboard.setPrimaryClip(ClipData.newRawUri(request.text != null ? request.text : StringDecoder.decode(-5947105765020825144L), request.uri));
                  String message = OttApplication.getInstance().getString(R.string.copied_clipboard);
                  StringDecoder.decode(-5947105799380563512L);
                  ChannelManager.instance.showMessage(request.activity, message, null);
               }

               return false;
            }
         } else if (pref != null) {
            for (AppTarget target : targets.getValue()) {
               // A target counts only when its key equals the setting and its launch succeeds. A
               // matching target whose launch fails lets the loop go on. A null setting skips the
               // loop.
               if (!Intrinsics.areEqual(pref, target.key) || !target.launcher.launch(target, request)) {
                  continue;
               }

               String key = target.key;
               String source;
               switch(origin) {
               case 0:
                  source = StringDecoder.decode(-5947245613450950200L);
                  break;
               case 1:
                  source = StringDecoder.decode(-5947245634925786680L);
                  break;
               default:
                  source = StringDecoder.decode(-5947245669285525048L);
               }

               AnalyticsLog.logEvent(StringDecoder.decode(-5947245695055328824L), StringDecoder.decode(-5947245768069772856L), key, StringDecoder.decode(-5947245798134543928L), StringDecoder.decode(-5947245841084216888L), StringDecoder.decode(-5947245871148987960L), source);
               AnalyticsLog.logWarning(StringDecoder.decode(-5947245892623824440L) + source);
               return true;
            }
         }

         // Fall back to the first known target
         AppTarget fallback = (AppTarget) CollectionsKt.first((List) targets.getValue());
         // first throws on an empty list, but TargetListInit always supplies seven entries. If the
         // preferred target was this first one and it failed, it is tried a second time here.
         return fallback.launcher.launch(fallback, request);
      }
   }

   static {
      targets = LazyKt.lazy(TargetListInit.INSTANCE);
   }

   /**
    * The base strategy. createIntent builds the action intent and addExtras is a hook that
    * subclasses override.
    */
   public static class IntentLauncher {
      public Intent createIntent(AppTarget target) {
         StringDecoder.decode(-5947103617537177144L);
         Intent intent = new Intent(StringDecoder.decode(-5947103647601948216L));
         // With no package the intent stays implicit, so Android may resolve it to any app that
         // handles the action.
         if (JsonUtils.nullIfEmpty(target.packageName) != null) {
            intent.setPackage(target.packageName);
         }

         return intent;
      }

      public boolean launch(AppTarget target, LaunchRequest request) {
         StringDecoder.decode(-5947103093551167032L);
         StringDecoder.decode(-5947103123615938104L);

         try {
            Intent intent = this.createIntent(target);
            StringDecoder.decode(-5947103308299531832L);
            StringDecoder.decode(-5947103338364302904L);
            // Data and type are set together because setData and setType each clear the other.
            // This call also normalizes the scheme and MIME type.
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-5947103364134106680L));
            StringDecoder.decode(-5947103398493845048L);
            this.addExtras(intent, target, request);
            // Lets the receiving app read the uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return this.startSafely(target, request, intent);
         } catch (ActivityNotFoundException e) {
            String message = OttApplication.getInstance().getString(R.string.not_supported_by_device);
            StringDecoder.decode(-5947103153680709176L);
            ChannelManager.instance.showMessage(request.activity, message, null);
         } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
         }

         return false;
      }

      /**
       * Returns true once startActivityForResult returns without throwing. On a SecurityException
       * with a component set, it retries once with the component cleared. The recursion stops
       * because the retry sees no component.
       */
      public final boolean startSafely(AppTarget target, LaunchRequest request, Intent intent) {
         try {
            request.activity.startActivityForResult(intent, 1004);
         } catch (SecurityException e) {
            // Retry without the explicit component
            if (intent.getComponent() != null) {
               intent.setComponent((ComponentName)null);
               return this.startSafely(target, request, intent);
            }

            RequestScheduler.INSTANCE.reportError(e, null);
            return false;
         }

         return true;
      }

      /**
       * By default no extras are added to the intent.
       */
      public void addExtras(Intent intent, AppTarget target, LaunchRequest request) {
         MsgPackUtils.logLongs(-5947103763566065208L, -5947103793630836280L, -5947103823695607352L);
      }
   }

   /**
    * Links a setting key and a package name to a launch strategy. launchExternal matches on key,
    * and createIntent reads packageName.
    */
   public static final class AppTarget {
      public final String key;
      public final String packageName;
      public final IntentLauncher launcher;

      public AppTarget(String key, String packageName, IntentLauncher launcher) {
         MsgPackUtils.logLongs(-5947105241034815032L, -5947105253919716920L, -5947105301164357176L);
         this.key = key;
         this.packageName = packageName;
         this.launcher = launcher;
      }
   }

   /**
    * Adds the text only when it is set, and always adds a boolean true and the integer 6 under two
    * fixed names.
    */
   public static final class ExtrasLauncher extends IntentLauncher {
      @Override
      public void addExtras(Intent intent, AppTarget target, LaunchRequest req) {
         MsgPackUtils.logLongs(-5947103849465411128L, -5947103879530182200L, -5947103909594953272L);
         if (req.text != null) {
            intent.putExtra(StringDecoder.decode(-5947103935364757048L), req.text);
         }

         intent.putExtra(StringDecoder.decode(-5947103961134560824L), true);
         intent.putExtra(StringDecoder.decode(-5947104021264102968L), 6);
      }
   }

   /**
    * Pins the intent to a fixed activity class inside the target package. If that is refused with
    * a SecurityException, startSafely falls back to targeting the package only.
    */
   public static final class ComponentLauncher extends IntentLauncher {
      @Override
      public Intent createIntent(AppTarget target) {
         StringDecoder.decode(-5947104072803710520L);
         Intent intent = super.createIntent(target);
         intent.setComponent(new ComponentName(target.packageName, StringDecoder.decode(-5947104102868481592L)));
         return intent;
      }

      @Override
      public void addExtras(Intent intent, AppTarget target, LaunchRequest req) {
         MsgPackUtils.logLongs(-5947104304731944504L, -5947104334796715576L, -5947104364861486648L);
         if (req.text != null) {
            intent.putExtra(StringDecoder.decode(-5947104390631290424L), req.text);
         }
      }
   }

   /**
    * Behaves like the base launcher, except that any request text goes under one extra.
    */
   public static final class TextLauncher extends IntentLauncher {
      @Override
      public void addExtras(Intent intent, AppTarget target, LaunchRequest req) {
         MsgPackUtils.logLongs(-5947104416401094200L, -5947104446465865272L, -5947104476530636344L);
         if (req.text != null) {
            intent.putExtra(StringDecoder.decode(-5947104502300440120L), req.text);
         }

      }
   }

   /**
    * Ignores the target's package and shows the system chooser. It returns true once startActivity
    * returns. Any exception is reported and gives false.
    */
   public static final class ChooserLauncher extends IntentLauncher {
      @Override
      public boolean launch(AppTarget target, LaunchRequest request) {
         StringDecoder.decode(-5947102681234306616L);
         StringDecoder.decode(-5947102711299077688L);

         try {
            Intent intent = new Intent(StringDecoder.decode(-5947102737068881464L));
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-5947102853032998456L));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            request.activity.startActivity(Intent.createChooser(intent, null));
            return true;
         } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            return false;
         }
      }
   }

   /**
    * Sends an implicit intent with no package and no extras. Unlike the base launch, a missing
    * handler is only reported and shows no message.
    */
   public static final class ViewLauncher extends IntentLauncher {
      @Override
      public boolean launch(AppTarget target, LaunchRequest request) {
         StringDecoder.decode(-5947102887392736824L);
         StringDecoder.decode(-5947102917457507896L);

         try {
            Intent intent = new Intent(StringDecoder.decode(-5947102943227311672L));
            intent.setDataAndTypeAndNormalize(request.uri, StringDecoder.decode(-5947103059191428664L));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            request.activity.startActivity(intent);
            return true;
         } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
            return false;
         }
      }
   }

   /**
    * A chained builder. uri stays null until setUri receives a usable value.
    */
   public static final class LaunchRequest {
      public final Activity activity;
      public final boolean forceTargets;
      public Uri uri;
      public String text;

      /**
       * When nullIfEmpty yields null, the existing uri is kept rather than cleared.
       */
      public final LaunchRequest setUri(String uri) {
         String value = JsonUtils.nullIfEmpty(uri);
         if (value != null) {
            this.uri = Uri.parse(value);
         }

         return this;
      }

      public final LaunchRequest setText(String text) {
         StringDecoder.decode(-5947105378473768504L);
         this.text = text;
         return this;
      }

      public LaunchRequest(Activity activity, boolean forceTargets) {
         StringDecoder.decode(-5947105339819062840L);
         this.activity = activity;
         this.forceTargets = forceTargets;
      }
   }
}
