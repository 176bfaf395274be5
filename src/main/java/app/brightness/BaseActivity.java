/*
 * Shared base for the app's activities: it styles each screen from the saved theme, colour and
 * font-weight settings, keeps system UI flags applied, and relays lifecycle and result events.
 * onResume, onPause and onStop each send an ActivityState (1, 2 and 3) to every registered
 * lifecycle listener, and the activity is held in the app settings object only between resume and
 * pause. Activity results are routed by request code to the speech-driven dialogs, to settings
 * backup and restore through content URIs, or to one-shot callbacks registered in resultCallbacks.
 * Subclasses supply the screen name used in analytics and may override isPlayerScreen.
 */
package app.brightness;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.settings.AppSettings;
import app.settings.ItemSpec;
import app.settings.ThemePalette;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.actions.ChannelManager;

import app.backup.SettingsTransfer;

import app.playback.AnalyticsLog;

import app.background.tasks.Broadcaster;
import app.background.tasks.ListenerStateAction;
import app.background.tasks.TaskScheduler;


import app.settings.AppConfig;

import app.http.RequestScheduler;

import player2.DisplayModeHelper;



import studio.daldefen.ottnavigator.PlayerActivity;

import wl.beast.reloaded.R;

import app.ui2.SearchDialog;
import app.ui2.TextInputDialog;

import app.player3.OttApplication;

import app.http.JsonUtils;
import app.strings.StringDecoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseActivity extends FragmentActivity {
    public final ConcurrentSkipListSet<Integer> requestCodes = new ConcurrentSkipListSet<>();
    /**
     * Each pair holds a name and a callback; a copy-on-write list is iterated over a snapshot, so
     * listeners can be added or removed while an event is being dispatched.
     */
    public final CopyOnWriteArrayList<Pair<String, Function1<ActivityState, Unit>>> lifecycleListeners = new CopyOnWriteArrayList<>();
    /**
     * Result callbacks keyed by request code; onActivityResult removes an entry before running it,
     * so each registration fires at most once.
     */
    public final ConcurrentHashMap<Integer, Function1<Intent, Unit>> resultCallbacks = new ConcurrentHashMap<>();

    /**
     * Applies, in order and each with force set, the base style for the theme name, then the
     * primary and secondary colour overlays, so each later style overrides attributes of the
     * earlier ones.
     */
    public static final void applyThemeStyles(Resources.Theme theme) {
        String stringPref$default = AppSettings.getStringPref$default(AppSettings.themeName, false, 1, null);
        Integer styleMain;
        resolved: {
            // A few theme names map to fixed palettes; any other name is searched in the palette list.
            if (stringPref$default != null) {
                // Each case compares the name by hash first and then by equals; a different name
                // with the same hash breaks out of the switch and is handled by the palette search
                // below, as is any name not covered.
                switch (stringPref$default.hashCode()) {
                    case 113064:
                        if (!stringPref$default.equals(StringDecoder.decode(-5947065495407457848L))) {
                            break;
                        }
                        // The four fixed names differ only in the key passed to the store lookup
                        // (Integer.MIN_VALUE here, then 0, -1 and 1); only styleRes of the
                        // returned entry is kept.
                        styleMain = AppSettings.store.lookup(AppSettings.Companion, Integer.MIN_VALUE, false, 2).styleRes;
                        break resolved;
                    case 3505087:
                        if (!stringPref$default.equals(StringDecoder.decode(-5947065534062163512L))) {
                            break;
                        }
                        styleMain = AppSettings.store.lookup(AppSettings.Companion, 0, false, 2).styleRes;
                        break resolved;
                    case 3505099:
                        if (!stringPref$default.equals(StringDecoder.decode(-5947065555536999992L))) {
                            break;
                        }
                        styleMain = AppSettings.store.lookup(AppSettings.Companion, -1, false, 2).styleRes;
                        break resolved;
                    case 3505100:
                        if (!stringPref$default.equals(StringDecoder.decode(-5947065512587327032L))) {
                            break;
                        }
                        styleMain = AppSettings.store.lookup(AppSettings.Companion, 1, false, 2).styleRes;
                        break resolved;
                    default:
                        break;
                }
            }
            // The first palette whose name equals the saved one wins; Intrinsics.areEqual treats
            // two nulls as equal, so an unset name can match only a palette whose name is null.
            ThemePalette themePalette = null;
            Iterator iterator = ((Iterable) ThemePalette.palettes.getValue()).iterator();
            while (iterator.hasNext()) {
                ThemePalette candidate = (ThemePalette) iterator.next();
                if (Intrinsics.areEqual(candidate.name, stringPref$default)) {
                    themePalette = candidate;
                    break;
                }
            }
            if (themePalette != null) {
                styleMain = themePalette.styleRes;
            } else {
                styleMain = null;
            }
        }
        int style;
        // No fixed case and no matching palette falls back to the style id held as the second
        // value of the default palette pair.
        if (styleMain != null) {
            style = styleMain;
        } else {
            style = ((Number) ((Pair) ThemePalette.defaultPalette.getValue()).getSecond()).intValue();
        }
        theme.applyStyle(style, true);
        // An unset or unknown colour name leaves the palette colours unchanged. The primary colour
        // applies its entry's normal text style (id) and the secondary colour its highlight style (type).
        String stringPref$default2 = AppSettings.getStringPref$default(AppSettings.primaryColor, false, 1, null);
        if (stringPref$default2 != null) {
            ItemSpec itemSpec = (ItemSpec) ((Map) ThemePalette.colorsByName.getValue()).get(stringPref$default2);
            if (itemSpec != null) {
                theme.applyStyle(itemSpec.id, true);
            }
        }
        String stringPref$default3 = AppSettings.getStringPref$default(AppSettings.secondaryColor, false, 1, null);
        if (stringPref$default3 != null) {
            ItemSpec itemSpec2 = (ItemSpec) ((Map) ThemePalette.colorsByName.getValue()).get(stringPref$default3);
            if (itemSpec2 != null) {
                theme.applyStyle(itemSpec2.type, true);
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        app.locale.LocaleHelper localeHelper = app.locale.LocaleHelper.INSTANCE;
        // The base context is replaced by one set to the current language before the framework
        // attaches it, so resources read by this activity use that language.
        super.attachBaseContext(localeHelper.apply(base, localeHelper.currentLanguage(base), false));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Any exception in the handling below is reported with the request code, for example
        // "rc=1013", and the result is then consumed without reaching the superclass.
        try {
            // Request code 51 skips the built-in cases and goes straight to the callback lookup.
            if (i != 51) {
                if (i == 1008 || i == 1009 || i == 1011) {
                    // Speech results feed the search dialog.
                    if (i2 == -1) {
                        if (intent != null) {
                            ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                            if (stringArrayListExtra2 != null) {
                                // At most three results are used; for ["a", "b", "c", "d"] the
                                // query field shows "a; b; c" and those three are searched. An
                                // empty list becomes null so nothing happens.
                                List<String> take = CollectionsKt.take(stringArrayListExtra2, 3);
                                if (take.isEmpty()) {
                                    take = null;
                                }
                                if (take != null) {
                                    WeakReference<SearchDialog> weakReference2 = SearchDialog.currentInstance;
                                    SearchDialog searchDialog = weakReference2 == null ? null : weakReference2.get();
                                    // With no live search dialog a new one is opened with the
                                    // results; otherwise the existing dialog is updated and
                                    // searched.
                                    if (searchDialog == null) {
                                        new SearchDialog(this, take, false, false, null, null, 60);
                                    } else {
                                        searchDialog.views.queryField.setText(CollectionsKt.joinToString(take, "; ", "", "", -1, "...", null));
                                        searchDialog.search(take);
                                    }
                                }
                            }
                        }
                        return;
                    }
                } else if (i == 1016) {
                    // Speech results feed the text input dialog.
                    if (i2 == -1) {
                        if (intent != null) {
                            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                            // The full result list goes to the live text input dialog, if one
                            // still exists.
                            if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                                WeakReference<TextInputDialog> weakReference = TextInputDialog.currentInstance;
                                if (weakReference != null) {
                                    TextInputDialog textInputDialog = weakReference.get();
                                    if (textInputDialog != null) {
                                        textInputDialog.showSuggestions(this, stringArrayListExtra);
                                    }
                                }
                            }
                        }
                        return;
                    }
                } else if (i == 1012) {
                    if (i2 == -1) {
                        // Backup: the exported settings text is written as UTF-8 bytes to the
                        // document URI returned in the intent.
                        String exportSettings = new SettingsTransfer().exportSettings(true, false, null);
                        // A null export means there is nothing to save; the message is shown and
                        // no file is written.
                        if (exportSettings == null) {
                            ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.nothing_to_backup), null);
                            return;
                        }
                        OutputStream openOutputStream = getContentResolver().openOutputStream(intent != null ? intent.getData() : null);
                        if (openOutputStream != null) {
                            try {
                                openOutputStream.write(exportSettings.getBytes(Charsets.UTF_8));
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(openOutputStream, th);
                                throw th;
                            }
                            // closeFinally closes the stream on both the normal and the failing
                            // path, and a failure is rethrown to the outer catch. Unlike the
                            // speech cases this case does not return, so the callback lookup still
                            // runs.
                            kotlin.io.CloseableKt.closeFinally(openOutputStream, null);
                        }
                    }
                } else if (i == 1013) {
                    if (i2 == -1) {
                        InputStream openInputStream = getContentResolver().openInputStream(intent != null ? intent.getData() : null);
                        if (openInputStream != null) {
                            try {
                                String str = new String(kotlin.io.ByteStreamsKt.readBytes(openInputStream), Charsets.UTF_8);
                                // Restore: the whole stream is read as UTF-8 and imported; a
                                // result of 0 shows the restart notice and any other value the
                                // error message.
                                if (new SettingsTransfer().importSettings(str, true, true, true, false, null) == 0) {
                                    ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.feature_requires_restart), null);
                                } else {
                                    ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.error_occurred), null);
                                }
                            } catch (Throwable th2) {
                                kotlin.io.CloseableKt.closeFinally(openInputStream, th2);
                                throw th2;
                            }
                            kotlin.io.CloseableKt.closeFinally(openInputStream, null);
                        }
                    }
                }
            }
            Function1<Intent, Unit> function1 = this.resultCallbacks.get(i);
            if (function1 != null) {
                // The callback is removed before the result code is checked, so a cancelled result
                // also drops it; it runs only with RESULT_OK and a non-null intent.
                this.resultCallbacks.remove(Integer.valueOf(i));
                if (i2 == -1 && intent != null) {
                    function1.invoke(intent);
                }
                return;
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, "rc=" + i);
            return;
        }
        // Only results with no registered callback and no earlier return reach the superclass.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Styles are applied after super.onCreate in this order: the resolved theme style, then
        // the palette and colour overlays, then the font weight, each overriding attributes of the
        // previous ones.
        getTheme().applyStyle(AppSettings.themeStyle.resolve(), true);
        applyThemeStyles(getTheme());
        applyFontWeight();
        applySystemUi(getWindow());
        if (isPlayerScreen()) {
            // The screen stays on while a player screen is shown.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // The preferred display mode is applied again on every resume.
        DisplayModeHelper.instance.applyPreferredMode(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        Iterator<Pair<String, Function1<ActivityState, Unit>>> it = this.lifecycleListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next().getSecond()).invoke(new ActivityState(2));
        }
        // The subclass's screen name is logged with each pause and resume.
        AnalyticsLog.logPair("pause_act", getScreenName());
        AppConfig trialState = OttApplication.getInstance().settings;
        if (trialState != null) {
            // Clears the reference set in onResume so the settings object does not point at a
            // paused activity.
            trialState.activityRef = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Iterator<Pair<String, Function1<ActivityState, Unit>>> it = this.lifecycleListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next().getSecond()).invoke(new ActivityState(1));
        }
        ChannelManager channelManager = ChannelManager.instance;
        channelManager.applyWindowPadding(getWindow());
        AppConfig trialState = OttApplication.getInstance().settings;
        if (trialState != null) {
            // A weak reference, so the settings object does not keep this activity alive once it
            // is gone.
            trialState.activityRef = new WeakReference<>(this);
        }
        AnalyticsLog.logPair("resume_act", getScreenName());
        channelManager.markTouchMode(getWindow().getDecorView());
        // Each registered broadcaster listener gets a ListenerStateAction for this activity,
        // scheduled through TaskScheduler with the value 10.
        for (Broadcaster.Listener listener : Broadcaster.listeners) {
            TaskScheduler.INSTANCE.schedule(10, new ListenerStateAction(listener, this));
        }
        DisplayModeHelper.instance.applyPreferredMode(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Iterator<Pair<String, Function1<ActivityState, Unit>>> it = this.lifecycleListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next().getSecond()).invoke(new ActivityState(3));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // On focus gain the system UI flags are re-applied by a DecorRefreshTask after the
            // delay returned for 2 seconds; a delay of zero or less posts it at once.
            long delayFor = JsonUtils.secondsToMillis(2);
            DecorRefreshTask decorRefreshTask = new DecorRefreshTask(null, null, null, this);
            if (delayFor <= 0) {
                RequestScheduler.mainHandler.getValue().post(decorRefreshTask);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(decorRefreshTask, delayFor);
            }
        }
    }

    public final void applyFontWeight() {
        // Font weight styles are applied only from API 28; older versions keep the theme's weight.
        if (Build.VERSION.SDK_INT >= 28) {
            Resources.Theme theme = getTheme();
            int intPref$default = AppSettings.getIntPref$default(AppSettings.fontWeight, false, 1, null);
            int i = R.style.FontWeight_Normal;
            // Setting values map as -1 Narrow, 1 Bold and 2 Heavy; 0 and any other value keep
            // Normal.
            if (intPref$default != -1) {
                if (intPref$default != 0) {
                    if (intPref$default != 1) {
                        if (intPref$default == 2) {
                            i = R.style.FontWeight_Heavy;
                        }
                    } else {
                        i = R.style.FontWeight_Bold;
                    }
                }
            } else {
                i = R.style.FontWeight_Narrow;
            }
            theme.applyStyle(i, true);
        }
    }

    public final void applySystemUi(Window window) {
        // A null window is ignored, which lets callers pass getWindow() without a check.
        if (window == null) {
            return;
        }
        // The set 1284 is used only when the immersive setting is on and ChannelManager reports a
        // phone; otherwise 1798, which adds the 0x202 bits (View's two hide-navigation flags).
        // Both get 0x800 and 0x1000, giving 7428 or 7942.
        int i = ((!AppSettings.getBoolPref$default(AppSettings.immersiveSetting, false, 1, null) || !ChannelManager.instance.hasPhone()) ? 1798 : 1284) | 0x800 | 0x1000;
        window.getDecorView().setSystemUiVisibility(i);
    }

    /**
     * Name for the screen, sent with the pause and resume analytics events.
     */
    public abstract String getScreenName();

    /**
     * True for PlayerActivity and its subclasses; onCreate uses it to keep the screen on, and
     * subclasses may override it.
     */
    public boolean isPlayerScreen() {
        return this instanceof PlayerActivity;
    }

    public void onReady() {
    }
}
