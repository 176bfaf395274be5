/*
 * Holds the promotional state: trial, ads and pack flags restored from stored expiry times, an
 * onUpdate callback and a concurrent key-value map filled by StoreValueAction. The constructor
 * derives each flag from a setting read through TaskScheduler.startupTask and then builds three
 * handlers. ProductsCheck may switch one flag on and report to the server, PurchaseHandler records
 * a bought SKU with an expiry, and ResetHandler clears everything on a true result. Each handler
 * calls onUpdate after it changes the flags.
 */
package promo.trial;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.config.BoolCallback;
import app.config.ServerClient;
import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.store.AppCache;
import dates.DateMath;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class PromoState {
   /**
    * Static, so every PromoState shares it; the shown code only sets it to null, from
    * ClearOnResult, ResetHandler and the ads branch of ProductsCheck.
    */
   public static String pendingKey;
   /**
    * TrialController.createState supplies this callback, and there it refreshes the controller's
    * icon config.
    */
   public final Function0<Unit> onUpdate;
   public boolean trialActive;
   public boolean adsActive;
   public boolean packActive;
   /**
    * Written by StoreValueAction. ConcurrentHashMap rejects null keys and values, and a repeated
    * key replaces the earlier value.
    */
   public final ConcurrentHashMap<String, String> values;

   public PromoState(OttApplication app, Function0<Unit> onUpdate) {
      StringDecoder.decode(-5947168102176159288L);
      StringDecoder.decode(-5947168119356028472L);
      this.onUpdate = onUpdate;
      AppStartupTask settings = TaskScheduler.startupTask;
      // The corrected clock is system time plus RequestScheduler.clockOffsetMs; base is a second
      // reading that anchors the end of the one-year window.
      long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      long base = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      long yearEnd = JsonUtils.daysToMillis(365) + base;
      // Example: with the corrected clock at day 0, an expiry at day 30 makes the trial active,
      // while one at day 400 or at any past time leaves it off.
      long trialExpiry = AppStartupTask.getLongSetting$default(settings, "108", 0L, 2);
      // a flag is active while its stored expiry lies within the coming year
      this.trialActive = now <= trialExpiry && trialExpiry <= yearEnd;
      // Unlike the other two flags, this one has no one-year upper bound: any stored time at or
      // after now turns it on.
      this.adsActive = AppStartupTask.getLongSetting$default(settings, "122", 0L, 2) >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      long packNow = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      long packBase = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
      long packYearEnd = JsonUtils.daysToMillis(365) + packBase;
      long packExpiry = AppStartupTask.getLongSetting$default(settings, "109", 0L, 2);
      // The pack flag uses the same one-year window as the trial flag, with fresh clock readings.
      this.packActive = packNow <= packExpiry && packExpiry <= packYearEnd;
      this.values = new ConcurrentHashMap<>();

      // The argument is ignored. The check proceeds only once the stored next-check time has
      // passed. It then tests the unowned names, the owned names and the pack SKU in that order,
      // sets the first matching flag, starts that flag's reminder and calls onUpdate. It may then
      // send a report.
      final class ProductsCheck extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            StringDecoder.decode(-5947167324787078712L);
            PromoState state = PromoState.this;
            String nextCheckText = JsonUtils.trimToNull(TaskScheduler.startupTask.getSettingValue(StringDecoder.decode(-5947168158010734136L), null));
            long lastReport = 0L;
            Long parsed;
            long nextCheck;
            // A missing value or text that is not a number falls back to 0, which lies before the
            // current time, so the check proceeds.
            if (nextCheckText != null && (parsed = StringsKt.toLongOrNull(nextCheckText)) != null) {
               nextCheck = parsed;
            } else {
               nextCheck = 0L;
            }

            if (nextCheck <= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
               Iterable<Product> products = Arrays.asList(new Product[]{Product.Standard.INSTANCE, Product.Premium.INSTANCE, Product.Extended.INSTANCE, Product.Basic.INSTANCE});
               ArrayList<Product> unowned = new ArrayList<>();
               for (Product product : products) {
                  if (!product.owned) {
                     unowned.add(product);
                  }
               }
               ArrayList<String> unownedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unowned, 10));
               for (Product product : unowned) {
                  unownedNames.add(product.name);
               }

               // purchaseKind is 0 for the trial and pack branches and 1 for the ads branch; it
               // only selects which kind string goes into the report.
               int purchaseKind;
               if (unownedNames.contains(null)) {
                  state.trialActive = true;
                  AppStartupTask settings = TaskScheduler.startupTask;
                  settings.scheduleFirstReminder(true);
                  String key = StringDecoder.decode(-5947168175190603320L);
                  // Stores the current day number by integer division. Example: 2.5 days after the
                  // epoch gives day 2.
                  settings.putSetting(key, (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.daysToMillis(1));
                  state.onUpdate.invoke();
                  purchaseKind = 0;
               } else {
                  Iterable<Product> allProducts = Arrays.asList(new Product[]{Product.Standard.INSTANCE, Product.Premium.INSTANCE, Product.Extended.INSTANCE, Product.Basic.INSTANCE});
                  ArrayList<Product> owned = new ArrayList<>();
                  for (Product product : allProducts) {
                     if (product.owned) {
                        owned.add(product);
                     }
                  }
                  ArrayList<String> ownedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(owned, 10));
                  for (Product product : owned) {
                     ownedNames.add(product.name);
                  }

                  if (ownedNames.contains(null)) {
                     state.adsActive = true;
                     TaskScheduler.startupTask.scheduleWithDelay(true, 4);
                     state.onUpdate.invoke();
                     PromoState.pendingKey = null;
                     purchaseKind = 1;
                  } else {
                     // When this comparison fails, the method returns before the report block, so
                     // no flag changes and nothing is sent.
                     if (!Intrinsics.areEqual(null, "ads_pack")) {
                        return Unit.INSTANCE;
                     }
                     state.packActive = true;
                     TaskScheduler.startupTask.scheduleThirdReminder(true);
                     state.onUpdate.invoke();
                     purchaseKind = 0;
                  }
               }

               // A missing or unparsable last-report time leaves lastReport at 0, so the two-day
               // gate below is passed.
               String lastReportText = JsonUtils.trimToNull(TaskScheduler.startupTask.getSettingValue(StringDecoder.decode(-5947168192370472504L), null));
               if (lastReportText != null) {
                  Long parsedReport = StringsKt.toLongOrNull(lastReportText);
                  if (parsedReport != null) {
                     lastReport = parsedReport;
                  }
               }

               // report at most once every two days
               if (DateMath.plusDays(2, lastReport) < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                  // The send time is cached before the request is made.
                  String reportKey = StringDecoder.decode(-5947168209550341688L);
                  String reportTime = String.valueOf(System.currentTimeMillis() + RequestScheduler.clockOffsetMs);
                  AppCache.INSTANCE.putGlobalValue(reportKey, reportTime);
                  ServerClient client = new ServerClient();
                  String kind = StringDecoder.decode(purchaseKind != 0 ? -5947168226730210872L : -5947168243910080056L);
                  // BoolCallback hands the server's Boolean result to ClearOnResult, which clears
                  // the flags only when the result is false.
                  ClearOnResult onResult = new ClearOnResult(state);
                  StringDecoder.decode(-5947166968304793144L);
                  StringDecoder.decode(-5947166989779629624L);
                  StringDecoder.decode(-5947167006959498808L);
                  String path = StringDecoder.decode(-5947167019844400696L);
                  Pair[] params = new Pair[3];
                  String kindKey = StringDecoder.decode(-5947167075678975544L);
                  params[0] = new Pair<>(kindKey, kind);
                  String tokenKey = StringDecoder.decode(-5947167097153812024L);
                  params[1] = new Pair<>(tokenKey, null);
                  String extraKey = StringDecoder.decode(-5947167114333681208L);
                  String extraValue = StringDecoder.decode(-5947167140103484984L);
                  params[2] = new Pair<>(extraKey, extraValue);
                  client.send(path, MapsKt.mapOf(params), new BoolCallback(onResult));
               }
            }
            return Unit.INSTANCE;
         }

         public ProductsCheck() {
            super(1);
         }
      }
      new ProductsCheck();

      // Receives a SKU and a day count. It matches the SKU against the unowned names (trial), then
      // the owned names (ads), then "ads_pack" (pack). For the first match it sets the flag,
      // stores an expiry of the corrected now plus the days, and calls onUpdate. An unmatched SKU
      // changes nothing.
      final class PurchaseHandler extends Lambda implements Function2 {
         @Override
         public Object invoke(Object o, Object o1) {
            String sku = (String) o;
            // Any Number is accepted; a fractional count such as 2.9 becomes 2.
            int days = ((Number) o1).intValue();
            StringDecoder.decode(-5947167341966947896L);
            PromoState state = PromoState.this;
            Iterable<Product> products = Arrays.asList(new Product[]{Product.Standard.INSTANCE, Product.Premium.INSTANCE, Product.Extended.INSTANCE, Product.Basic.INSTANCE});
            ArrayList<Product> unowned = new ArrayList<>();
            for (Product product : products) {
               if (!product.owned) {
                  unowned.add(product);
               }
            }
            ArrayList<String> unownedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unowned, 10));
            for (Product product : unowned) {
               unownedNames.add(product.name);
            }

            // With the shown catalog, only Basic's name selects the trial branch; the names of
            // Standard, Premium and Extended select the ads branch.
            if (unownedNames.contains(sku)) {
               state.trialActive = true;
               AppStartupTask settings = TaskScheduler.startupTask;
               String key = StringDecoder.decode(-5947168269679883832L);
               long duration = JsonUtils.daysToMillis(days);
               // Stores an absolute expiry time rather than a duration, so a later comparison with
               // the clock can tell whether it has passed.
               settings.putSetting(key, System.currentTimeMillis() + RequestScheduler.clockOffsetMs + duration);
               // Also records the purchase day number, computed the same way as in ProductsCheck.
               settings.putSetting(StringDecoder.decode(-5947168286859753016L), (System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / JsonUtils.daysToMillis(1));
               state.onUpdate.invoke();
            } else {
               Iterable<Product> allProducts = Arrays.asList(new Product[]{Product.Standard.INSTANCE, Product.Premium.INSTANCE, Product.Extended.INSTANCE, Product.Basic.INSTANCE});
               ArrayList<Product> owned = new ArrayList<>();
               for (Product product : allProducts) {
                  if (product.owned) {
                     owned.add(product);
                  }
               }
               ArrayList<String> ownedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(owned, 10));
               for (Product product : owned) {
                  ownedNames.add(product.name);
               }

               if (ownedNames.contains(sku)) {
                  state.adsActive = true;
                  AppStartupTask settings = TaskScheduler.startupTask;
                  String key = StringDecoder.decode(-5947168304039622200L);
                  long duration = JsonUtils.daysToMillis(days);
                  settings.putSetting(key, System.currentTimeMillis() + RequestScheduler.clockOffsetMs + duration);
                  state.onUpdate.invoke();
               } else if (Intrinsics.areEqual(sku, "ads_pack")) {
                  state.packActive = true;
                  AppStartupTask settings = TaskScheduler.startupTask;
                  String key = StringDecoder.decode(-5947168321219491384L);
                  long duration = JsonUtils.daysToMillis(days);
                  settings.putSetting(key, System.currentTimeMillis() + RequestScheduler.clockOffsetMs + duration);
                  state.onUpdate.invoke();
               }
            }
            return Unit.INSTANCE;
         }

         public PurchaseHandler() {
            super(2);
         }
      }
      new PurchaseHandler();

      // On a true result, clears pendingKey and all three flags and writes 0 to three settings.
      // This is the reverse polarity of ClearOnResult, which acts on false.
      final class ResetHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            if ((Boolean) o) {
               PromoState.pendingKey = null;
               PromoState state = PromoState.this;
               state.adsActive = false;
               state.trialActive = false;
               state.packActive = false;
               AppStartupTask settings = TaskScheduler.startupTask;
               settings.putSetting(StringDecoder.decode(-5947167384916620856L), 0L);
               settings.putSetting(StringDecoder.decode(-5947167402096490040L), 0L);
               settings.putSetting(StringDecoder.decode(-5947167419276359224L), 0L);
            }
            // Outside the if, so listeners refresh even when the result is false and nothing
            // changed.
            PromoState.this.onUpdate.invoke();
            return Unit.INSTANCE;
         }

         public ResetHandler() {
            super(1);
         }
      }
      new ResetHandler();
   }
}
