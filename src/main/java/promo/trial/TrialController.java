/*
 * Runs the trial verification for an AppConfig. applyTrial optionally restores the active flag
 * from a stored expiry and hashes a device id derived from the current timestamp. It then sends
 * the time, the hex hash and the channel id through one lazily created ServerClient. A
 * SignatureVerifier built from the device id routes the reply to ActivateTrialAction or
 * ResetTrialAction. verify starts the first run, and createState builds the PromoState whose
 * updates refresh this controller's icon.
 */
package promo.trial;

import app.settings.AppConfig;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.Clock;
import app.actions.DeviceIdProvider;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.actions.HexByteFormatter;
import app.config.ServerClient;
import app.config.SignatureVerifier;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import dates.DateMath;
import app.strings.StringDecoder;
import kotlin.text.Charsets;

import java.security.MessageDigest;

public final class TrialController extends AppConfig.Base {
   public static final TrialController COMPANION = null;
   /**
    * ClientFactory creates the client on the first getValue call, and every later applyTrial call
    * reuses it; single-argument LazyKt.lazy is synchronized, so concurrent first calls still build
    * one client.
    */
   public static final Lazy<ServerClient> clientLazy = LazyKt.lazy(ClientFactory.INSTANCE);

   public static final void applyTrial(boolean firstRun, AppConfig icon) {
      try {
         // Captured before the request is built, so ActivateTrialAction can measure how fast the
         // answer came.
         long startTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
         if (firstRun) {
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            long yearEnd = DateMath.plusDays(365, System.currentTimeMillis() + RequestScheduler.clockOffsetMs);
            long expiry = AppStartupTask.getLongSetting$default(TaskScheduler.startupTask, "110", 0L, 2);
            // active only while the stored expiry lies within the coming year
            icon.active = now <= expiry && expiry <= yearEnd;
         }

         ServerClient client = clientLazy.getValue();
         // firstRun becomes the callbacks' flag: on the first run a failure leaves the config as
         // it is, and a success queues the daily retry.
         ResetTrialAction onFailure = new ResetTrialAction(firstRun, icon);
         ActivateTrialAction onSuccess = new ActivateTrialAction(startTime, icon, firstRun);
         StringDecoder.decode(-5947165452181337656L);
         StringDecoder.decode(-5947165482246108728L);
         String stamp = Clock.timestampString();
         StringDecoder.decode(-5947165563850487352L);
         String deviceId = DeviceIdProvider.INSTANCE.deriveId(stamp);
         MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-5947165611095127608L));
         // The "^" prefix is part of the hashed input, so changing it changes every hash sent.
         byte[] bytes = ("^" + deviceId).getBytes(Charsets.UTF_8);
         StringDecoder.decode(-5947165645454865976L);
         byte[] hash = digest.digest(bytes);
         StringDecoder.decode(-5947165834433427000L);
         // A limit of -1 means no truncation, so the "..." marker is never used and
         // HexByteFormatter formats every byte of the digest.
         String hashText = ArraysKt.joinToString(hash, StringDecoder.decode(-5947166053476759096L), "", "", -1, "...", HexByteFormatter.INSTANCE);
         String path = StringDecoder.decode(-5947166057771726392L);
         Pair[] params = new Pair[3];
         String timeKey = StringDecoder.decode(-5947166083541530168L);
         String timeValue = String.valueOf(Clock.timestamp());
         params[0] = new Pair<>(timeKey, timeValue);
         String hashKey = StringDecoder.decode(-5947166117901268536L);
         params[1] = new Pair<>(hashKey, hashText);
         String channelKey = StringDecoder.decode(-5947166143671072312L);
         String channelId = OttApplication.getInstance().getChannelId();
         params[2] = new Pair<>(channelKey, channelId);
         ServerClient.sendDefault(client, path, MapsKt.mapOf(params), new SignatureVerifier(deviceId, onSuccess, onFailure), null, 8);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public PromoState createState() {
      OttApplication app = OttApplication.getInstance();
      final class Update extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Refreshes the icon of the controller that created this state, captured through
            // TrialController.this.
            TrialController.this.icon.refresh();
            return Unit.INSTANCE;
         }

         public Update() {
            super(0);
         }
      }
      Update update = new Update();
      return new PromoState(app, update);
   }

   @Override
   public void verify() {
      // Passing true makes applyTrial reread the stored expiry before the request, and on success
      // queue one retry a day later.
      applyTrial(true, this.icon);
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
