package app.playback;

import static org.junit.Assert.assertEquals;

import android.view.SurfaceView;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.content.Channel;
import app.content.Episode;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

/**
 * A codec switch saves the archive position before the engine is released: it goes to the HUD
 * seek bar, where the next engine's startPlayback resumes from. Runs with the manifest's App.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePlayerSaveStateTest {

    /** An engine that reports a fixed position and state and plays nothing. */
    private static final class FixedEngine extends BasePlayer {
        boolean prepared = true;
        int playbackState = 3;

        FixedEngine(PlaybackController controller) {
            super(controller, new FrameLayout(controller.activity), new SurfaceView(controller.activity));
        }

        @Override public void play() { }
        @Override public void pause() { }
        @Override public void initEngine() { }
        @Override public void releaseEngine() { }
        @Override public void loadUrl(String url) { }
        @Override public void seekEngine(long positionMs) { }
        @Override public int getBufferedPercentage() { return 0; }
        @Override public long getPosition() { return 600000L; }
        @Override public double getVolume() { return 0.0d; }
        @Override public boolean isPaused() { return false; }
        @Override public boolean isPrepared() { return prepared; }
        @Override public int getPlaybackState() { return playbackState; }
        @Override public boolean isSupportedUrl(String url) { return true; }
        @Override public boolean canHandle(PlaybackController playbackController) { return true; }
        @Override public void onDetach() { }
    }

    private PlaybackController controller;
    private PlayerHud hud;
    private FixedEngine engine;

    @Before
    public void setUp() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).get();
        Channel channel = new Channel();
        channel.number = "5";
        channel.name = "Channel 5";
        controller = new PlaybackController(activity, channel);
        // A one-hour show, watched from 60 s in.
        controller.show = new Episode("Show", 0, 3600, "5");
        controller.shift = 60000L;
        hud = new PlayerHud(activity, null);
        hud.playback = controller;
        activity.playerHud = hud;
        engine = new FixedEngine(controller);
        hud.setPositionMs(100000L);
    }

    @Test
    public void archiveSwitchResumesWhereTheEngineWas() {
        controller.mode = 1;
        engine.saveState();
        engine.stopPlayback();
        // shift 60000 plus position 600000
        assertEquals(660000L, hud.getSeekBarMs(), 5L);
    }

    @Test
    public void liveKeepsTheBarAsItWas() {
        controller.mode = 0;
        engine.saveState();
        assertEquals(100000L, hud.getSeekBarMs(), 5L);
    }

    @Test
    public void engineThatIsNotRunningSavesNothing() {
        controller.mode = 1;
        engine.prepared = false;
        engine.saveState();
        assertEquals(100000L, hud.getSeekBarMs(), 5L);

        // Prepared but neither paused nor ready (still buffering) is not running either.
        engine.prepared = true;
        engine.playbackState = 2;
        engine.saveState();
        assertEquals(100000L, hud.getSeekBarMs(), 5L);
    }
}
