/*
 * Supplies the fixed build settings and start-up wiring that OttApplication asks its subclass for.
 * Most getters return constants, or strings that StringDecoder produces from constant keys.
 * initDependencies and initComponents install shared static helpers that other code reads later.
 */
package studio.daldefen.ottnavigator;

import app.billing.PurchaseRestorer;
import app.loader.FallbackLoader;
import app.player3.AppInitializer;
import app.player3.HomeFragment;
import app.player3.LayoutGravityApplier;
import app.player3.OttApplication;
import analytics.AppCenterReporter;
import app.strings.StringDecoder;
import media.nativeloader.CastPlaybackHelper;
import vlc.VlcLoader;

public final class App extends OttApplication {
    @Override
    public String getPackageSuffix() {
        return StringDecoder.decode(-5947256127530890808L);
    }

    @Override
    public long getBuildTime() {
        return 1680045392570L;
    }

    @Override
    public int getVersionCode() {
        return 112;
    }

    @Override
    public String getChannelId() {
        return StringDecoder.decode(-5947256002976839224L);
    }

    @Override
    public String getServerUrl() {
        return StringDecoder.decode(-5947256063106381368L);
    }

    @Override
    public boolean isDebugBuild() {
        return true;
    }

    @Override
    public int[] getBitrates() {
        // The array held in CastPlaybackHelper.pairSizes is returned itself, not a copy, so
        // callers share it with that class.
        int[] sizes = CastPlaybackHelper.pairSizes;
        StringDecoder.decode(-5947256088876185144L);
        return sizes;
    }

    @Override
    public String getFlavor() {
        return StringDecoder.decode(-5947255942847297080L);
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(-5947255865537885752L);
    }

    @Override
    public Class<?> getMainActivityClass() {
        return App.class;
    }

    @Override
    public void initDependencies() {
        // These static fields are set here, before other code reads them.
        VlcLoader.fallbackLoader = FallbackLoader.INSTANCE;
        CastPlaybackHelper.enabled = false;
        new AppInitializer();
        // The null check keeps any onLauncherBound that is already installed instead of replacing
        // it.
        if (HomeFragment.onLauncherBound == null) {
            HomeFragment.onLauncherBound = new LayoutGravityApplier(true, false);
        }
    }

    @Override
    public boolean isLegacyDevice() {
        return true;
    }

    @Override
    public void initComponents() {
        // Each call creates a new AppCenterReporter and passes it to add on the shared
        // PurchaseRestorer instance.
        AppCenterReporter appCenterReporter = new AppCenterReporter(null, 1);
        PurchaseRestorer.instance.add(appCenterReporter);
    }
}
