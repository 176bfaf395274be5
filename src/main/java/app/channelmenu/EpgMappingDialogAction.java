/*
 * Builds and shows the per-channel EPG options bottom sheet. Nothing is shown when the channel is
 * null or when the cached EPG-mapping flag is true. Otherwise the sheet always gets a time-shift
 * row showing the channel metadata's tz value. When the user is not logged in, it also gets an
 * EPG-mapping row, plus a logo-mapping row if a non-blank logo path is set. Each row's action
 * receives the channel, the activity and the callbacks.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class EpgMappingDialogAction extends Lambda implements Function0 {
    public final app.content.Channel channel;
    public final android.app.Activity activity;
    public final Function0<Unit> callback;
    public final Function1<app.content.Channel, Unit> onChannelChanged;
    public final Function1<app.ui2.BottomSheet, Unit> onEpgChanged;

    public Object invoke() {
        final app.content.Channel channel = this.channel;
        final android.app.Activity activity = this.activity;
        final Function0<Unit> function0 = this.callback;
        final Function1<app.content.Channel, Unit> function1 = this.onChannelChanged;
        final Function1<app.ui2.BottomSheet, Unit> function2 = this.onEpgChanged;
        if (channel != null) {
            // On the first call the flag is read from the preference and kept in
            // KidsModeCache.value. Later calls reuse that cached value without rereading the
            // preference.
            final Boolean cached = app.kids.KidsModeCache.value;
            boolean booleanValue;
            if (cached == null) {
                booleanValue = app.settings.AppSettings.getBoolean(app.settings.AppSettings.prefEpgMapping, false, 1, null);
                app.kids.KidsModeCache.value = booleanValue;
            } else {
                booleanValue = cached;
            }
            if (!booleanValue) {
                // The sheet is titled with the channel's name. ChannelEditAction2 is handed to the
                // sheet with the same channel, activity and three callbacks.
                final app.ui2.BottomSheet bottomSheet = new app.ui2.BottomSheet(channel.name, new app.channelmenu.ChannelEditAction2(channel, activity, function0, function1, function2), false, 4);
                final app.background.tasks.ChannelMeta meta = app.background.tasks.TaskScheduler.metaStore.getItem(channel);
                // Login state is read once, so both login-dependent rows are decided from the same
                // value.
                final boolean isLoggedIn = app.player3.AppState.isLoggedIn;
                if (!isLoggedIn) {
                    app.ui2.BottomSheet.addItem(bottomSheet, null, R.string.map_channel_to_epg, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K2, null, null, null, false, null, null, null, null, null, new app.channelmenu.ScheduleTaskAction(activity, channel, function0, function1), 261885);
                }
                // The time-shift row's label is the resource text followed by " (TZ)". Its value
                // is the stored offset as text, or none when tz is null; for example, tz 3 shows
                // "3".
                java.lang.String string = app.player3.OttApplication.getInstance().getString(R.string.cfg_time_shift_from_utc) + " (TZ)";
                Integer tz = meta.tz;
                app.ui2.BottomSheet.addItem(bottomSheet, string, 0, (tz != null) ? tz.toString() : null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j2, null, null, null, false, null, null, null, null, null, new app.channelmenu.TimeShiftPicker(meta, activity, channel, function0, function1, function2), 261818);
                if (!isLoggedIn) {
                    final java.lang.String string2 = app.settings.AppSettings.getString(app.settings.AppSettings.prefLogoPath, false, 1, null);
                    boolean b = false;
                    // A null or blank logo path leaves b false, so no logo row is added.
                    if (string2 != null) {
                        b = (!StringsKt.isBlank(string2));
                    }
                    if (b) {
                        app.ui2.BottomSheet.addItem(bottomSheet, app.player3.OttApplication.getInstance().getString(R.string.ch_man_map_to_logo), 0, meta.logoFile, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l0, null, null, null, false, null, null, null, null, null, new app.channelmenu.ChannelOptionsAction2(activity, channel, function0, function1, function2, meta), 261882);
                    }
                }
                // The sheet is presented only after all rows have been added.
                bottomSheet.present(activity);
            }
        }
        return Unit.INSTANCE;
    }

    public EpgMappingDialogAction(final app.content.Channel channel, final android.app.Activity activity, final Function0<Unit> function0, final Function1<? super app.content.Channel, Unit> function1, final Function1<? super app.ui2.BottomSheet, Unit> function2) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.callback = function0;
        this.onChannelChanged = (Function1<app.content.Channel, Unit>) function1;
        this.onEpgChanged = (Function1<app.ui2.BottomSheet, Unit>) function2;
    }
}
