/*
 * Builds and shows the app's main bottom-sheet menu. showMenu adds entries in a fixed order and
 * then presents the sheet; each entry's action is a small Function0 object that captures the
 * activity, the optional beforeAction hook and, for browse entries, the callback. Most actions run
 * beforeAction first and then open their own dialog. Some entries depend on the state at call
 * time: Live depends on skipLive and on the dialog the active player is showing, while VR, movies,
 * series and recent channels depend on providers and settings. The provider and settings entries
 * instead get visibility lambdas that BottomSheet evaluates.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.lang.ref.WeakReference;

import app.browse2.ContinueVrRow;
import app.browse2.JustStartedRow;
import app.browse2.MoviesRow;
import app.browse2.RecentChannelsCategory;
import app.browse2.SeriesRow;
import app.player3.HomeFragment;
import app.player3.LiveTvFragment;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.settings.ActionMenu;
import app.settings.AppSettings;

import studio.daldefen.ottnavigator.MainActivity;

import wl.beast.reloaded.R;

public final class AlertHelper {
    /**
     * Stateless singleton: every per-call value is captured by the nested action objects, so one
     * instance serves all calls.
     */
    public static final AlertHelper INSTANCE = new AlertHelper();

    // Bit 2 of the mask drops the callback, bit 4 drops the before-action hook, bit 8 resets skipLive.
    public static void showMenu$default(AlertHelper alertHelper, Activity activity, Function0 callback, Function0 beforeAction, boolean skipLive, int mask) {
        // Bit 1 is never tested because the activity is always passed through. For example, mask 6
        // turns both callback and beforeAction into null but keeps skipLive as given, and mask 8
        // alone forces the Live entry to be considered.
        alertHelper.showMenu(activity, (mask & 2) != 0 ? null : callback, (mask & 4) != 0 ? null : beforeAction, (mask & 8) != 0 ? false : skipLive);
    }

    /**
     * callback and beforeAction may be null; every action that runs the hook checks it for null
     * first. skipLive true leaves out the Live entry whatever the player is showing.
     */
    public final void showMenu(Activity activity, Function0<Unit> callback, Function0<Unit> beforeAction, boolean skipLive) {
        // A new sheet is built on each call, so the conditional entries reflect the settings and
        // provider state at the moment of the call.
        BottomSheet bottomSheet = new BottomSheet(null, null, true, 2);
        // Search is always the first entry. Unlike the other actions, its action hands
        // beforeAction to SearchDialog instead of calling it itself.
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.menu_search), 0, null, 0, null, false, false, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Z2, null, null, null, false, null, null, null, null, null,
                new SearchAction(activity, beforeAction), 261886);
        if (!skipLive) {
            MainActivity mainActivity;
            // Only a MainActivity can expose an active player. For any other activity, shownDialog
            // stays null and the Live entry is added.
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            } else {
                mainActivity = null;
            }
            HomeFragment activePlayer;
            WeakReference<androidx.fragment.app.m_2> dialogRef;
            androidx.fragment.app.m_2 shownDialog;
            // The chain stops at the first null: no MainActivity, no active player, or no dialog
            // reference. In each of those cases shownDialog is null.
            if (mainActivity != null && (activePlayer = mainActivity.getActivePlayer()) != null && (dialogRef = activePlayer.dialogRef) != null) {
                shownDialog = dialogRef.get();
            } else {
                shownDialog = null;
            }
            // If a LiveTvFragment is already the shown dialog, Live is omitted so the menu does
            // not offer the screen that is already open.
            if (!(shownDialog instanceof LiveTvFragment)) {
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.menu_live), 0, null, 0, null, false, false, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N2, null, null, null, false, null, null, null, null,
                        null, new LiveAction(beforeAction, activity), 261886);
            }
        }
        // The VR, movie and series entries appear only when some source has catch-up and
        // vrEnabled is set.
        if (ProviderRepository.INSTANCE.anyHasCatchup() && AppSettings.getBoolean$app_release$default(AppSettings.vrEnabled, false, 1, null)) {
            // A negative vrContinuePosition hides the continue entry: -1 omits it, while 0 or more
            // adds it ahead of movies and series.
            if (AppSettings.getInt$app_release$default(AppSettings.vrContinuePosition, false, 1, null) >= 0) {
                BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.cat_vr_continue), 0, null, 0, null, false, true, null,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P, null, null, null, false, null, null, null, null,
                        null, new ContinueVrAction(beforeAction, activity, callback), 261822);
            }
            // The same icon value is shared by the movies and series entries.
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue videoIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.g0;
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_movies), 0, null, 0, null, false, true, null,
                    videoIcon, null, null, null, false, null, null, null, null,
                    null, new MoviesAction(beforeAction, activity, callback), 261822);
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_tv_series), 0, null, 0, null, false, true, null, videoIcon, null,
                    null, null, false, null, null, null, null, null, new SeriesAction(beforeAction, activity, callback), 261822);
        }
        // Same rule as the VR continue entry: a negative recentChannelsPosition omits the recent
        // channels entry, and 0 or above shows it.
        if (AppSettings.getInt$app_release$default(AppSettings.recentChannelsPosition, false, 1, null) >= 0) {
            BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.category_recent_channels), 0, null, 0, null, false, true, null,
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u0, null, null, null, false, null, null, null, null, null,
                    new RecentChannelsAction(beforeAction, activity, callback), 261822);
        }
        // The just-started entry is added unconditionally, after the optional browse entries.
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.streams_just_started), 0, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L0, null, null, null, false, null, null, null, null, null,
                new JustStartedAction(beforeAction, activity, callback), 261822);
        // ProviderVisibility is passed to addItem rather than checked here, so showing the entry
        // is left to BottomSheet. ProviderAction gets no beforeAction.
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.menu_qs_provider), 0, null, 0, null, false, true, null,
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.M1, null, null, null, false, null, null, ProviderVisibility.INSTANCE, null, null,
                new ProviderAction(activity, callback), 229054);
        // The settings entry's visibility is likewise deferred to SettingsVisibility.
        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.menu_settings), 0, null, 0, null, false, false, 72, null, null, null,
                null, false, null, null, SettingsVisibility.INSTANCE, null, null, new SettingsAction(beforeAction, activity), 229246);
        // The sheet is presented only after every entry has been added, so the menu order is
        // exactly the order of the addItem calls above.
        bottomSheet.present(activity);
    }

    /**
     * Visibility test for the settings entry: it returns true when the recentPosition setting is 0
     * or more, and false for a negative value.
     */
    public static final class SettingsVisibility extends Lambda implements Function0 {
        public static final SettingsVisibility INSTANCE = new SettingsVisibility();

        @Override
        public Object invoke() {
            return AppSettings.getInt$app_release$default(AppSettings.recentPosition, false, 1, null) >= 0;
        }

        public SettingsVisibility() {
            super(0);
        }
    }

    /**
     * Runs the optional hook, then opens the access gate from ActionMenu for the captured
     * activity.
     */
    public static final class SettingsAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            ActionMenu.INSTANCE.showAccessGate(activity, false);
            return Unit.INSTANCE;
        }

        public SettingsAction(Function0<Unit> beforeAction, Activity activity) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
        }
    }

    /**
     * Only constructs a SearchDialog with the activity and the hook; the object is not kept and
     * the hook is not called here.
     */
    public static final class SearchAction extends Lambda implements Function0 {
        public final Activity activity;
        public final Function0<Unit> beforeAction;

        @Override
        public Object invoke() {
            new SearchDialog(activity, null, false, false, beforeAction, null, 46);
            return Unit.INSTANCE;
        }

        public SearchAction(Activity activity, Function0<Unit> beforeAction) {
            super(0);
            this.activity = activity;
            this.beforeAction = beforeAction;
        }
    }

    /**
     * Runs the hook, then sets up a channel browse widget whose two handlers are both bound to the
     * captured activity.
     */
    public static final class LiveAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            new PlayerChannelBrowseWidget(null, null, null, null, new ChannelActionHandler(activity), new TripleActionHandler(activity), 15).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public LiveAction(Function0<Unit> beforeAction, Activity activity) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
        }
    }

    /**
     * The callback is not called here; it is wrapped in ShowErrorThenDismiss and handed to the
     * ContinueVrRow that feeds the selection dialog.
     */
    public static final class ContinueVrAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            new SelectionDialog(new ContinueVrRow(activity, new ShowErrorThenDismiss(activity, callback)), new ShowDetailsLambda(activity), null, 4).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public ContinueVrAction(Function0<Unit> beforeAction, Activity activity, Function0<Unit> callback) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
            this.callback = callback;
        }
    }

    /**
     * Same pattern as ContinueVrAction: after the hook, the callback goes to MoviesRow wrapped in
     * RetryLambda, and the dialog gets a ShowSettingsLambda.
     */
    public static final class MoviesAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            new SelectionDialog(new MoviesRow(activity, new RetryLambda(activity, callback)), new ShowSettingsLambda(activity), null, 4).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public MoviesAction(Function0<Unit> beforeAction, Activity activity, Function0<Unit> callback) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
            this.callback = callback;
        }
    }

    /**
     * After the hook, the callback reaches SeriesRow wrapped in ShowDialogAction, and
     * ShowChannelInfoAction fills the dialog's second argument.
     */
    public static final class SeriesAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            new SelectionDialog(new SeriesRow(activity, new ShowDialogAction(activity, callback)), new ShowChannelInfoAction(activity), null, 4).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public SeriesAction(Function0<Unit> beforeAction, Activity activity, Function0<Unit> callback) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
            this.callback = callback;
        }
    }

    /**
     * After the hook, the callback is passed to RecentChannelsCategory inside ShowSettingsAction,
     * and ScheduleCheck fills the dialog's second argument.
     */
    public static final class RecentChannelsAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            new SelectionDialog(new RecentChannelsCategory(activity, new ShowSettingsAction(activity, callback)), new ScheduleCheck(activity), null, 4).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public RecentChannelsAction(Function0<Unit> beforeAction, Activity activity, Function0<Unit> callback) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
            this.callback = callback;
        }
    }

    public static final class JustStartedAction extends Lambda implements Function0 {
        public final Function0<Unit> beforeAction;
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            Function0<Unit> action = beforeAction;
            if (action != null) {
                action.invoke();
            }
            // Unlike the other browse actions, the second SelectionDialog argument is null,
            // ShowInfoAction fills the third slot and the last argument is 2 instead of 4.
            new SelectionDialog(new JustStartedRow(activity, new ShowAction(activity, callback)), null, new ShowInfoAction(activity), 2).setUpDialog(activity);
            return Unit.INSTANCE;
        }

        public JustStartedAction(Function0<Unit> beforeAction, Activity activity, Function0<Unit> callback) {
            super(0);
            this.beforeAction = beforeAction;
            this.activity = activity;
            this.callback = callback;
        }
    }

    /**
     * Visibility test for the provider entry. It returns false unless more than one provider is
     * active and qsProviderEnabled is set; when both hold, the result depends on the application's
     * isBusy state.
     */
    public static final class ProviderVisibility extends Lambda implements Function0 {
        public static final ProviderVisibility INSTANCE = new ProviderVisibility();

        @Override
        public Object invoke() {
            boolean multipleActive = ProviderRepository.INSTANCE.hasMultipleActive();
            boolean visible = true;
            if (multipleActive && AppSettings.getBoolean$app_release$default(AppSettings.qsProviderEnabled, false, 1, null)) {
                if (!OttApplication.getInstance().isBusy()) {
                    visible = false;
                }
            } else {
                visible = false;
            }
            return visible;
        }

        public ProviderVisibility() {
            super(0);
        }
    }

    /**
     * Opens a ProviderMenu without running any beforeAction; the callback is handed on inside an
     * OptionalCallbackInvoker.
     */
    public static final class ProviderAction extends Lambda implements Function0 {
        public final Activity activity;
        public final Function0<Unit> callback;

        @Override
        public Object invoke() {
            new ProviderMenu(activity, new OptionalCallbackInvoker(callback));
            return Unit.INSTANCE;
        }

        public ProviderAction(Activity activity, Function0<Unit> callback) {
            super(0);
            this.activity = activity;
            this.callback = callback;
        }
    }
}
