/*
 * Shows a small end-aligned dialog with a typed channel number and, if a channel with that number
 * exists in the group, its icon, numbered label and current programme title. show3 builds the
 * dialog and binds its views, then calls update. update fills the content and posts a delayed
 * DismissAndNotifyRunnable carrying the found channel, or null, on a main-looper handler. hideTask
 * holds that pending runnable so cancelHide can remove it. onChannelSelected and group are fixed
 * at construction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.settings.AppSettings;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import wl.beast.reloaded.R;

public final class ChannelNumberSwitch {

	/**
	 * Does nothing when no hide is pending; otherwise removes it from the handler and clears
	 * hideTask.
	 */
	public final void cancelHide() {
		Runnable task = hideTask;
		if (task != null) {
			if (task != null) {
				handler.removeCallbacks(task);
			}
			hideTask = null;
		}
	}

	/**
	 * Must run before update, because update writes into the views looked up here.
	 */
	public final void show3(final Activity a, int num) {
		activity = a;
		number = num;
		app.appbar.CompatDialog host1 = new app.appbar.CompatDialog(a, 0);
		dialog = host1;
		host1.setOnKeyListener(new DialogKeyHandler(this, 0));
		// With the no-dim setting on, the dim-behind window flag is cleared so content behind the
		// dialog keeps full brightness.
		if (AppSettings.isEnabled(AppSettings.DIALOG_NO_DIM, false, 1, null)) {
			Window window = dialog.getWindow();
			if (window != null) {
				window.clearFlags(2);
			}
		}
		Window window = dialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}
		window = dialog.getWindow();
		if (window != null) {
			window.setGravity(Gravity.END);
		}
		// Android needs the title feature requested before setContentView adds the layout.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.channel_number_switch_widget);
		numberView = (TextView) dialog.findViewById(R.id.number);
		frameView = dialog.findViewById(R.id.channel_frame);
		titleView = (TextView) dialog.findViewById(R.id.channel_title);
		showTitleView = (TextView) dialog.findViewById(R.id.show_title);
		iconView = (ChannelIconView) dialog.findViewById(R.id.icon);
		update();
		dialog.show();
	}

	public final void update() {
		numberView.setText(String.valueOf(number));
		// Looks the number up within group; the frame is hidden, not removed, when nothing
		// matches, so the layout keeps its size.
		Channel channel = TaskScheduler.metaStore.findTrack(number, true, true, group);
		if (channel != null) {
			frameView.setVisibility(View.VISIBLE);
			iconView.bind(channel);
			titleView.setText(ChannelManager.instance.getNumberedLabel(channel, group));
			showTitleView.setText(ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6).getDisplayTitle());
		} else {
			frameView.setVisibility(View.INVISIBLE);
		}
		DismissAndNotifyRunnable hide = new DismissAndNotifyRunnable(this, channel);
		// The delay is never below 400 ms: a setting of 100 gives 400, while 1500 stays 1500.
		handler.postDelayed(hide, Math.max(AppSettings.getLong(AppSettings.SWITCH_HIDE_DELAY, false, 1, null), 400L));
		hideTask = hide;
	}


	public ChannelNumberSwitch(Function1<? super Channel, Unit> onChannelSelected, Category group) {
		this.onChannelSelected = (Function1<Channel, Unit>) onChannelSelected;
		this.group = group;
		handler = new Handler(Looper.getMainLooper());
	}

	public final Function1<Channel, Unit> onChannelSelected;
	public final Category group;
	public Activity activity;
	public app.appbar.CompatDialog dialog;
	public int number;
	public TextView numberView;
	public TextView showTitleView;
	public View frameView;
	public ChannelIconView iconView;
	public final Handler handler;
	public TextView titleView;
	public Runnable hideTask;
}
