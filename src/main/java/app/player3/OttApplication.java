/*
 * Abstract Application base that builds the app's shared singletons in the main process and leaves
 * build-specific values to abstract getters. onCreate returns early outside the main process.
 * Otherwise it runs initComponents, sets up purchase restore, HTTP identity, the database helper,
 * settings and SDKs, and calls initDependencies. It then loads provider accounts and installs an
 * activity watcher whose listener starts or restarts the background executor. Runnables given to
 * execute are only queued, and run from onTrimMemory at the critical level or above.
 */
package app.player3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.actions.Clock;
import app.actions.DeviceIdProvider;
import app.actions.Hash;
import app.backup.NavDatabaseHelper;
import app.background.tasks.CatalogReset;
import app.background.tasks.ShutdownSequence;
import app.background.tasks.TaskScheduler;
import app.billing.PurchaseRestorer;
import reporting.Reporter;
import app.settings.AppConfig;
import app.epg3.SessionHolder;
import app.http.ActivityWatcher;
import app.http.RequestScheduler;
import app.http.TaskRunner;
import app.net.HttpUtils;
import app.playback.ProviderRepository;
import app.sdk.SdkInitializer;
import app.settings.AppSettings;
import app.settings.Preferences;
import app.settings.SettingKeys;
import app.store.AppCache;
import app.store.CacheEvictor;
import app.store.ExportGroup;
import app.strings.StringDecoder;
import app.template.CodeMatcher;
import app.http.JsonUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.VodPlayActivity;


public abstract class OttApplication extends Application implements TaskRunner {
  /**
   * Assigned in the constructor and again in onCreate; getInstance and getSettings read it.
   */
  public static OttApplication instance = null;
  public static final OttApplication NONE = null;
  public NavDatabaseHelper databaseHelper;
  /**
   * Created on first use. The copy-on-write list lets execute add tasks while onTrimMemory is
   * iterating them.
   */
  public final Lazy<CopyOnWriteArrayList<Runnable>> pendingTasks = LazyKt.lazy(TaskListFactory.instance);
  public ActivityWatcher watcher;
  public AppConfig settings;
  public permissions.PermissionsHelper permissionsHelper;
  /**
   * Set by the first activity event to -1 through -4 according to the activity class, or 0 for any
   * other class. isBusy only advances it once it is zero or positive.
   */
  public int checkCounter;
  /**
   * Lazy, so the AppReceiver is only built when onCreate registers it.
   */
  public Lazy<AppReceiver> receiver;
  /**
   * Marks that the first activity event has been handled; after that, events take the restart path
   * of the listener.
   */
  public boolean started;
  /**
   * When true, the next activity event rebuilds the executor even if the current one is still
   * running.
   */
  public boolean restartPending;
  public static final HashMap<String, String> cache = new HashMap<>();

  /**
   * The instance is assigned here already, before attachBaseContext and onCreate run.
   */
  public OttApplication() {
    StringDecoder.decode(-5947005563433809464L);
    instance = this;
    final class ReceiverFactory extends Lambda implements Function0 {
      public ReceiverFactory() {
        super(0);
      }

      @Override
      public Object invoke() {
        return new AppReceiver(OttApplication.this);
      }
    }
    this.receiver = LazyKt.lazy(new ReceiverFactory());
  }

  /**
   * Returns the stored instance, or null when none has been assigned yet.
   */
  public static final OttApplication getInstance() {
    OttApplication ottApplication = instance;
    if (ottApplication != null) {
      return ottApplication;
    }
    StringDecoder.decode(-5947006546253940280L);
    return null;
  }

  /**
   * Throws NullPointerException when called before onCreate creates the AppConfig, or in a process
   * where onCreate returned early.
   */
  public static final AppConfig getSettings() {
    AppConfig appConfig = getInstance().settings;
    Objects.requireNonNull(appConfig);
    return appConfig;
  }

  public abstract int[] getBitrates();

  public abstract String getBuildType();

  public abstract long getBuildTime();

  public abstract String getChannelId();

  public abstract String getFlavor();

  public abstract Class<?> getMainActivityClass();

  public abstract String getPackageSuffix();

  public abstract String getServerUrl();

  public abstract int getVersionCode();

  public abstract void initComponents();

  public abstract void initDependencies();

  public abstract boolean isDebugBuild();

  public abstract boolean isLegacyDevice();

  @Override // app.http.TaskRunner
  public void execute(Runnable runnable) {
    StringDecoder.decode(-5947006693010208312L);
    this.pendingTasks.getValue().add(runnable);
  }

  @Override // android.content.ContextWrapper
  public void attachBaseContext(Context context) {
    StringDecoder.decode(-5947006534096418360L);
    app.locale.LocaleHelper localeHelper = app.locale.LocaleHelper.INSTANCE;
    String systemLocale = localeHelper.currentLanguage(context);
    String locale = JsonUtils.nullIfEmpty(prefs.ContextUtils.getDefaultSharedPreferences(context).getString(AppSettings.languagePref.key, systemLocale));
    if (locale == null) {
      locale = systemLocale;
    }
    super.attachBaseContext(localeHelper.apply(context, locale, false));
  }

  /**
   * Returns null until onCreate assigns the database helper.
   */
  public final NavDatabaseHelper getComponent() {
    NavDatabaseHelper navDatabaseHelper = this.databaseHelper;
    if (navDatabaseHelper != null) {
      return navDatabaseHelper;
    }
    StringDecoder.decode(-5947006263513478712L);
    return null;
  }

  public final ActivityWatcher getWatcher() {
    ActivityWatcher activityWatcher = this.watcher;
    if (activityWatcher != null) {
      return activityWatcher;
    }
    StringDecoder.decode(-5947006310758118968L);
    return null;
  }

  /**
   * Without an active config, a set 0x40 flag bit gives false, and otherwise the lock-on-unlock
   * preference decides. With an active config, a negative counter gives true directly.
   */
  public final boolean isBusy() {
    AppConfig appConfig = this.settings;
    boolean active = appConfig != null ? appConfig.isActive() : false;
    if (!active && (FlagsHolder.flags & 0x40) == 64) {
      return false;
    }
    if (!active) {
      SettingKeys settingKeys = SettingKeys.instance;
      return SettingKeys.lockOnUnlockPref.isEnabled();
    }
    int i2 = this.checkCounter;
    if (i2 < 0) {
      return active;
    }
    int i3 = i2 + 1;
    this.checkCounter = i3;
    // From a counter of 0, successive calls compute 1 to 5 and then 0 again modulo 6, so the
    // results run false, false, false, true, true, false and repeat every six calls.
    return i3 % 6 >= 4;
  }

  @Override // android.app.Application
  public void onCreate() {
    Integer num = Clock.value;
    String packageName = getPackageName();
    String processName;
    // API 28 gives the process name directly. Older versions read it from /proc/<pid>/cmdline, and
    // an IOException leaves it null, which then fails the main-process check.
    if (Build.VERSION.SDK_INT >= 28) {
      processName = Application.getProcessName();
    } else {
      processName = null;
      int myPid = android.os.Process.myPid();
      if (myPid > 0) {
        BufferedReader bufferedReader = null;
        try {
          bufferedReader = new BufferedReader(new FileReader("/proc/" + myPid + "/cmdline"));
          processName = bufferedReader.readLine().trim();
        } catch (IOException unused) {
        } finally {
          if (bufferedReader != null) {
            try {
              bufferedReader.close();
            } catch (Exception unused2) {
            }
          }
        }
      }
    }
    // Only the main process runs the application setup
    if (!packageName.equals(processName)) {
      return;
    }
    StringDecoder.decode(-5947005563433809464L);
    instance = this;
    super.onCreate();
    // Subclass setup runs after super.onCreate and before any setting below is read.
    initComponents();
    PurchaseRestorer purchaseRestorer = PurchaseRestorer.INSTANCE;
    PurchaseRestorer.setEnabled(AppSettings.getBoolean$default(AppSettings.restoreOnStart, false, 1, null));
    // Every restore hook is started before initialized is set to true.
    for (Reporter restoreHook : PurchaseRestorer.hooks) {
      restoreHook.start(this);
    }
    PurchaseRestorer.initialized = true;
    HttpUtils httpUtils = HttpUtils.INSTANCE;
    HttpUtils.appName = getFlavor();
    HttpUtils.appVersion = getServerUrl();
    HttpUtils.logCallback = LogAction.INSTANCE;
    AppState launchTimer = AppState.INSTANCE;
    AppState.lastTimestamp = System.currentTimeMillis();
    NavDatabaseHelper navDatabaseHelper = new NavDatabaseHelper(this);
    StringDecoder.decode(-5947006276398380600L);
    this.databaseHelper = navDatabaseHelper;
    AppCache appCache = AppCache.INSTANCE;
    AppCache.appContext = getApplicationContext();
    // When the application context is a TaskRunner, CacheEvictor goes through execute, so it is
    // queued until memory trimming rather than run here.
    TaskRunner taskRunner = getApplicationContext() instanceof TaskRunner ? (TaskRunner) getApplicationContext() : null;
    if (taskRunner != null) {
      taskRunner.execute(CacheEvictor.INSTANCE);
    }
    // A stored device id is turned into a derived id before purchases are restored; with no stored
    // id, no restore happens here.
    String s = AppSettings.getString$default(AppSettings.deviceIdPref, false, 1, null);
    if (s != null) {
      PurchaseRestorer restorer = PurchaseRestorer.INSTANCE;
      PurchaseRestorer.restore(DeviceIdProvider.INSTANCE.deriveId(s));
    }
    SettingKeys settingKeys = SettingKeys.instance;
    ExportGroup linearLayoutTypeface = SettingKeys.lockHintPref;
    // Stamped only once. A value of 0 or less is replaced by the current time in whole seconds,
    // shifted by the scheduler's clock offset; for example, 5,000 ms with an offset of 2,000 ms
    // stores 7.
    if (linearLayoutTypeface.getInt() <= 0) {
      RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
      linearLayoutTypeface.set((int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000));
    }
    Hash.sessionHolder = new SessionHolder(this);
    // AppConfig exists from this point, so getSettings succeeds and isBusy uses its active state;
    // initDependencies runs after it is created.
    this.settings = new AppConfig();
    initDependencies();
    // The text outline size, read the way ToggleRestartAction reads it on a change.
    AppState.startCount = Preferences.getInt(Preferences.textShadowSize, false, 1, null);
    SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
    app.natives.NativeBridge.f(this);
    // API 26 and later pass a configured builder argument to the setup call; older versions pass
    // null.
    if (Build.VERSION.SDK_INT >= 26) {
      c3.j_2.a_2 builder = new c3.j_2.a_2(this, null);
      builder.b = true;
      j2.b_2.b(this, new c3.j_2(builder, null), null);
      x1.a_2.b.a = 6;
    } else {
      j2.b_2.b(this, null, null);
    }
    ProviderRepository providerRepository = ProviderRepository.INSTANCE;
    SharedPreferences preferences = prefs.ContextUtils.getDefaultSharedPreferences(this);
    StringDecoder.decode(-5947006388067530296L);
    // Provider accounts are loaded from the default shared preferences before the activity
    // listener can schedule anything for them.
    providerRepository.loadFromPreferences(preferences);
    // On non-legacy devices, the stored launch value is kept only if it appears among
    // CodeMatcher's code map values; otherwise matchedValue becomes null. On legacy devices
    // matchedValue is left as it was.
    if (!isLegacyDevice()) {
      CodeMatcher codeMatcher = CodeMatcher.instance;
      Integer value = SettingKeys.lockOnLaunchPref.getInt();
      int intValue = value.intValue();
      if (!((Map) ((Lazy) CodeMatcher.codeMap).getValue()).values().contains(Integer.valueOf(intValue))) {
        value = null;
      }
      CodeMatcher.matchedValue = value;
    }
    // Handles activity events from the watcher. The first event sets started, schedules a
    // ShutdownSequence after 10 ms when an executor exists, and sets checkCounter by activity
    // class. Later events rebuild the executor and schedule CatalogReset only when a restart is
    // pending or the executor is missing or shut down.
    final class ActivityListener extends Lambda implements Function1 {
      public ActivityListener() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        StringDecoder.decode(-5947006237743674936L);
        OttApplication ottApplication = OttApplication.this;
        boolean z = ottApplication.started;
        int i = 0;
        if (!z) {
          ottApplication.started = true;
          TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
          StartupWaiter startupWaiter = new StartupWaiter(ottApplication);
          AppInitializer2 appInitializer2 = new AppInitializer2(ottApplication);
          DiskSpaceChecker startupTask = new DiskSpaceChecker(ottApplication);
          ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = TaskScheduler.executor;
          if (scheduledThreadPoolExecutor != null) {
            taskScheduler.setExecutor(scheduledThreadPoolExecutor);
            scheduledThreadPoolExecutor.schedule(new ShutdownSequence(startupWaiter, scheduledThreadPoolExecutor, appInitializer2, startupTask), 10L, TimeUnit.MILLISECONDS);
          }
          Class<?> activityClass = activity.getClass();
          // MainActivity maps to -1, PlayerActivity to -2, StudioActivity to -3 and
          // VodPlayActivity to -4, with any other class staying at 0. A negative value makes
          // isBusy return the active state without counting.
          if (Intrinsics.areEqual(activityClass, MainActivity.class)) {
            i = -1;
          } else if (Intrinsics.areEqual(activityClass, PlayerActivity.class)) {
            i = -2;
          } else if (Intrinsics.areEqual(activityClass, StudioActivity.class)) {
            i = -3;
          } else if (Intrinsics.areEqual(activityClass, VodPlayActivity.class)) {
            i = -4;
          }
          OttApplication.this.checkCounter = i;
        } else {
          if (!ottApplication.restartPending) {
            TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor2 = TaskScheduler.executor;
            // The executor is still running, nothing to restart
            if (scheduledThreadPoolExecutor2 != null && !scheduledThreadPoolExecutor2.isShutdown()) {
              return Unit.INSTANCE;
            }
          }
          // The pending flag is cleared before the rebuild, so one restart request leads to one
          // rebuild.
          OttApplication.this.restartPending = false;
          TaskScheduler taskScheduler3 = TaskScheduler.INSTANCE;
          taskScheduler3.setExecutor(taskScheduler3.createExecutor());
          CatalogReset catalogReset = CatalogReset.INSTANCE;
          taskScheduler3.schedule(10, catalogReset);
        }
        return Unit.INSTANCE;
      }
    }
    // The watcher is assigned at the end of setup, so getWatcher returns null until then.
    ActivityWatcher activityWatcher = new ActivityWatcher(this, new ActivityListener(), null, 4);
    StringDecoder.decode(-5947006353707791928L);
    this.watcher = activityWatcher;
    // The auto-start receiver listens for its one action from here on; it reads the watcher, so
    // it is registered after it, and it is not exported to other apps.
    IntentFilter filter = new IntentFilter(StringDecoder.decode(-5947005645038188088L));
    // The not-exported flag argument exists only from API 33; older versions use the two-argument
    // registration.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(this.receiver.getValue(), filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(this.receiver.getValue(), filter);
    }
  }

  @Override // android.app.Application, android.content.ComponentCallbacks
  public void onTrimMemory(int i2) {
    // This also covers the UI-hidden and background levels above TRIM_MEMORY_RUNNING_CRITICAL.
    if (i2 >= TRIM_MEMORY_RUNNING_CRITICAL) {
      // Queued tasks run synchronously on this callback's thread, before the timed cache is
      // cleared.
      for (Runnable runnable : (Iterable<Runnable>) pendingTasks.getValue()) {
        runnable.run();
      }
      AppState.TimedCache timedCache = AppState.TimedCache.INSTANCE;
      AppState.TimedCache.entries.clear();
      RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
      // Scheduled with the default delay, after the cache is cleared.
      RequestScheduler.scheduleDelayed$default(requestScheduler, 0L, PlayerInitializer.instance, 1);
    }
    // The base class is called for every level, including those below the critical threshold.
    super.onTrimMemory(i2);
  }

  /**
   * Gets the shared object from the static accessor, builds one AllKeys listener for it and passes
   * that same listener to both of its members' b calls.
   */
  public static final class PlayerInitializer extends Lambda implements Function0 {
    public static final PlayerInitializer instance = new PlayerInitializer();

    public PlayerInitializer() {
      super(0);
    }

    @Override // Function0
    public Object invoke() {
      c3.h_2 manager = j2.b_2.a();
      c3.h_2.AllKeys listener = new c3.h_2.AllKeys(manager);
      manager.e.b(listener);
      manager.f.b(listener);
      return Unit.INSTANCE;
    }
  }

  /**
   * Factory behind the lazy pendingTasks list; each call returns a new empty list, and the lazy
   * wrapper calls it once.
   */
  public static final class TaskListFactory extends Lambda implements Function0 {
    public static final TaskListFactory instance = new TaskListFactory();

    public TaskListFactory() {
      super(0);
    }

    @Override
    public Object invoke() {
      return new CopyOnWriteArrayList<>();
    }
  }
}
