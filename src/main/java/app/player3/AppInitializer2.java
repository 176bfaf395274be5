package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.Clock;
import app.actions.DeviceIdProvider;
import app.actions.Hash;
import app.actions.TrustAllHostnames;
import app.actions.TrustAllManager;
import app.actions.ChannelManager;
import app.background.tasks.Broadcaster;
import app.background.tasks.CallbackInvoker;
import app.background.tasks.TaskScheduler;
import app.settings.AppConfig;
import app.http.RequestScheduler;
import app.net.HttpUtils;
import app.playback.InitCastTask;
import app.billing.PurchaseRestorer;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.security.SecureRandom;
import java.security.Security;
import java.util.Iterator;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class AppInitializer2 extends Lambda<Object> implements Function0<Object> {
    public final OttApplication application;

    @Override // Function0
    public Object invoke() {
        String androidId = Clock.timestamp();
        PurchaseRestorer companion = PurchaseRestorer.INSTANCE;
        DeviceIdProvider deviceIdProvider = DeviceIdProvider.INSTANCE;
        StringDecoder.decode(-5947005842606683704L);
        PurchaseRestorer.restore(deviceIdProvider.deriveId(androidId));
        HttpUtils httpUtils = HttpUtils.INSTANCE;
        long cast = androidId.hashCode() & 4294967295L;
        kotlin.text.CharsKt.checkRadix(36);
        String l = Long.toString(cast, 36);
        HttpUtils.appSuffix = l;
        if (AppSettings.isEnabled$default(AppSettings.TRUST_ALL_CERTIFICATES, false, 1, null)) {
            try {
                TrustAllManager trustAllManager = new TrustAllManager();
                HostnameVerifier trustAllHostnames = TrustAllHostnames.INSTANCE;
                HttpsURLConnection.setDefaultHostnameVerifier(trustAllHostnames);
                String protocol = StringDecoder.decode(-5947240137367647800L);
                SSLContext instance = SSLContext.getInstance(protocol);
                if (instance != null) {
                    instance.init(null, new TrustAllManager[]{trustAllManager}, new SecureRandom());
                    SSLSocketFactory socketFactory = instance.getSocketFactory();
                    HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
                }
                String protocol2 = StringDecoder.decode(-5947240154547516984L);
                SSLContext instance2 = SSLContext.getInstance(protocol2);
                if (instance2 != null) {
                    instance2.init(null, new TrustAllManager[]{trustAllManager}, new SecureRandom());
                    SSLSocketFactory socketFactory2 = instance2.getSocketFactory();
                    HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory2);
                }
            } catch (Exception e3) {
                RequestScheduler.INSTANCE.reportError(e3, null);
            }
        }
        try {
            System.setProperty(StringDecoder.decode(-5947240171727386168L), StringDecoder.decode(-5947240279101568568L));
            Security.setProperty(StringDecoder.decode(-5947240304871372344L), StringDecoder.decode(-5947240450900260408L));
        } catch (Exception e4) {
            RequestScheduler.INSTANCE.reportError(e4, null);
        }
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        LabelChecker state = new LabelChecker(application);
        scheduler.schedule(10, state);
        AppConfig settings = application.settings;
        if (settings != null) {
            settings.load();
        }
        OttApplication app = application;
        if (AppSettings.isEnabled$default(AppSettings.INIT_CAST, false, 1, null) && !Hash.initialized && !ChannelManager.instance.isLimited()) {
            RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
            long delay = Integer.valueOf(-1).longValue();
            InitCastTask task = new InitCastTask(null, null, null, app);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
        }
        SettingKeys keys = SettingKeys.instance;
        int setting = SettingKeys.lockHintPref.getIntValue();
        long cachedTime = JsonUtils.secondsToMillis(setting);
        long plus = cachedTime + JsonUtils.secondsToMillis(10);
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        if (plus >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            Iterator<Broadcaster.Listener> it = Broadcaster.listeners.iterator();
            while (it.hasNext()) {
                CallbackInvoker bcl = new CallbackInvoker(it.next());
                TaskScheduler.INSTANCE.schedule(10, bcl);
            }
        }
        return Unit.INSTANCE;
    }

    public AppInitializer2(OttApplication application) {
        super(0);
        this.application = application;
    }
}
