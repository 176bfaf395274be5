/*
 * Static UI helpers for the player: bottom-sheet pickers for categories, providers, home apps and
 * help, messages shown as snackbars or toasts, channel labels and spanned tag lists, and device
 * questions such as TV, phone or PC. Device checks are Lazy values that the small Function0
 * classes beside this one compute once per process. The touch-mode latch, the display fallback
 * flag and a ten-entry theme-attribute cache are static state shared by every caller. Most static
 * helpers take the singleton plus a bit mask that overrides some arguments, and each sheet item
 * holds a callback object that calls back into this class.
 */
package app.actions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.settings.ActionMenu;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.settings.ViewUtils;

import app.player3.AppState;
import app.player3.OttApplication;

import app.ui2.BottomSheet;
import app.ui2.DelayedProgressDialog;
import app.ui2.TextInputDialog;

import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;

import app.content.Category;
import app.content.Channel;

import app.http.RequestScheduler;
import app.http.UrlBuilder;

import app.brightness.RoundedBackgroundSpan;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


import studio.daldefen.ottnavigator.EditProviderActivity;
import studio.daldefen.ottnavigator.MainActivity;

import wl.beast.reloaded.R;

public final class ChannelManager {

	/**
	 * Set the first time activity.getDisplay() throws. After that, getDisplayCompat goes straight
	 * to the WindowManager default display for the rest of the process.
	 */
	public static boolean displayFallbackUsed;

	/**
	 * Latched by latchTouchMode or markTouchMode once any view is seen in touch mode. Nothing here
	 * clears it, so focus animators stay off from then on.
	 */
	public static boolean touchModeLatched;

	/**
	 * Singleton that the callback classes (help actions, snackbar and toast tasks) call back into.
	 */
	public static final ChannelManager instance = new ChannelManager();

	/**
	 * Each Lazy runs its check class once, on the first getValue, and keeps that result for the
	 * life of the process. Later configuration changes, such as the night mode switching, are
	 * therefore not picked up.
	 */
	public static final Lazy<Boolean> isTvMode = LazyKt.lazy(TvModeCheck.INSTANCE);

	public static final Lazy<Boolean> hasPhone = LazyKt.lazy(PhoneFeatureCheck.INSTANCE);

	public static final Lazy isPcDevice = LazyKt.lazy(PcFeatureCheck.INSTANCE);

	public static final Lazy isDarkMode = LazyKt.lazy(DarkModeCheck.INSTANCE);

	public static final Lazy<Boolean> speechAvailable = LazyKt.lazy(SpeechAvailableCheck.INSTANCE);

	public static final Lazy<Typeface> condensedTypeface = LazyKt.lazy(CondensedTypefaceProvider.INSTANCE);

	public static final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconKind = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.K;

	/**
	 * Shared by getThemeColor and getThemeDimension, keyed only by attribute id and holding at
	 * most 10 entries. Whichever context asks first decides the cached value.
	 */
	public static final LruCache<Integer, Integer> resourceCache = new LruCache<>(10);

	/**
	 * Swallows auto-repeated presses of D-pad, confirm and media keys until one fresh press has
	 * been seen.
	 */
	public static final class KeyRepeatGuard {
		public boolean consumed;

		/**
		 * Example: a key held down before this guard existed arrives with repeatCount above 0, so
		 * the call returns true and the event is swallowed. The first DOWN with repeatCount 0 sets
		 * consumed and returns false. From then on every event passes (false), and so do keys
		 * outside the three sets.
		 */
		public final boolean handleKey(int keyCode, KeyEvent event) {
			int action = event.getAction();
			if (action == KeyEvent.ACTION_DOWN && (KeyCodes.dpadKeys.contains(keyCode) || KeyCodes.confirmKeys.contains(keyCode) || KeyCodes.mediaKeys.contains(keyCode))) {
				if (!consumed) {
					int repeatCount = event.getRepeatCount();
					if (repeatCount <= 0) {
						consumed = true;
						return false;
					}
					return true;
				}
			}
			return false;
		}
	}

    /**
     * Opens a text-input dialog with the "provide more info" prompt. EmailFeedbackAction receives
     * the typed text together with the topic string s and the activity.
     */
    public static final void showHelpTopic(ChannelManager manager, Activity activity, String s) {
		OttApplication app = OttApplication.getInstance();
		String prompt = app.getString(R.string.prov_help_provide_more_info);
		TextInputDialog textInputDialog = new TextInputDialog(prompt, false, false, 6);
        textInputDialog.display(activity, null, new EmailFeedbackAction(s, activity));
    }

    /**
     * Each bottom-sheet row forwards the chosen category's name to onSelect through
     * ForwardNameAction. The optional first row lets the user create a new category instead.
     */
    public static void showCategoryPicker(ChannelManager manager, final Activity activity, boolean includeNew,
                                   boolean includeSettings, final Function1<? super String, Unit> onSelect,
                                   Function0<Unit> onDismiss, int flags) {
		// Bit 2 forces the new-category row on, bit 4 hides restricted categories, and bit 16
		// drops the dismiss callback, whatever the arguments said.
		boolean b1 = (flags & 2) != 0;
		if (b1) {
			includeNew = true;
		}
		boolean b2 = (flags & 4) != 0;
		if (b2) {
			includeSettings = false;
		}
		if ((flags & 16) != 0) {
			onDismiss = null;
		}
		String title = OttApplication.getInstance().getString(R.string.select_category);
        final BottomSheet sheet = new BottomSheet(title, onDismiss, false, 4);
        if (includeNew) {
			String subtitle = OttApplication.getInstance().getString(R.string.channel_move_new_cat);
			BottomSheet.addItem(sheet, subtitle, 0, null, 0, null, false, false,
					null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.l1,
					null, null, null, false,
					null, null, null, null, null, new NewCategoryDialog(activity, onDismiss, onSelect), 261886);
        }

		// With includeSettings false, categories reporting isRestricted() are filtered out.
		Iterable<Category> groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, false, true, 3);
		List<Category> filtered = new ArrayList<>();
		for (Category cat : groups) {
			boolean include = true;
			if (!includeSettings) {
				include = !cat.isRestricted();
			}
			if (include) {
				filtered.add(cat);
			}
		}

		List<Pair<String, Category>> paired = new ArrayList<>(
				CollectionsKt.collectionSizeOrDefault(filtered, 10)
		);
		for (Category cat : filtered) {
			// The label is prefixed with the category's meta-store folder when it has one.
			// Example: folder "Sports" and name "Live" give "Sports / Live", and the
			// case-insensitive sort then places it under S rather than L.
			String groupName = TaskScheduler.metaStore.getEntry(cat).folder;
			if (groupName == null) {
				groupName = cat.name;
			} else {
				groupName = ViewUtils.concatBuilder(groupName, " / ").append(cat.name).toString();
			}
			paired.add(new Pair<>(groupName, cat));
		}

		Comparator<Pair<String, Category>> caseInsensitive = new CaseInsensitiveComparator<>();
		List<Pair<String, Category>> sorted = CollectionsKt.sortedWith(paired, caseInsensitive);
		Iterator<Pair<String, Category>> it = sorted.iterator();
		while (it.hasNext()) {
			Pair<String, Category> pair = it.next();
			String label = pair.getFirst();
			Category cat2 = pair.getSecond();
			BottomSheet.addItem(sheet, label, 0, null, 0, null, false, false,
					null, cat2.type.icon, null, null, null, false,
					null, null, null, null, null, new ForwardNameAction(onSelect, cat2), 261886);
        }

        sheet.present(activity);
    }

    /**
     * Joins list into one CharSequence and puts a RoundedBackgroundSpan (colours i2 and i1) on
     * each item whose index falls inside range. Flag bits override the other arguments: 2 makes
     * the separator a single space, 32 and 64 null out the two radii (which then default to 1.0),
     * and 128 widens the range to every index.
     */
    public static CharSequence buildSpannedList(ChannelManager manager, List<String> list, String s, int i1, int i2, Double d0, Double d1, Double d2, IntRange range, int flags) {
		String separator = (flags & 2) != 0 ? " " : s;
		Double roundRadius = (flags & 32) != 0 ? null : d1;
		Double shadowRadius = (flags & 64) != 0 ? null : d2;
		IntRange rangeToBackground = (flags & 128) != 0 ? new IntRange(0, Integer.MAX_VALUE) : range;

		// A null or empty list yields an empty string with no spans.
		boolean b1 = list == null || list.isEmpty();
		if (b1) {
			return "";
		}

		int size = list.size();
		// A single item keeps its span only if the range contains index 0. The text gets a
		// trailing space, but the span covers the item alone.
		if (size == 1) {
			boolean b2 = rangeToBackground.getFirst() <= 0 && rangeToBackground.getLast() >= 0;
			if (b2) {
				// Build spannable with space suffix
				SpannableStringBuilder builder = new SpannableStringBuilder(
						MediaDrmFactory.appendWithSuffix(new StringBuilder(), CollectionsKt.first(list), ' ')
				);
				RoundedBackgroundSpan span = new RoundedBackgroundSpan(i2, i1, 0,
						roundRadius != null ? roundRadius : 1.0,
						shadowRadius != null ? shadowRadius : 1.0,
						4);
				// Text inserted at either edge does not inherit the background.
				builder.setSpan(span, 0, CollectionsKt.first(list).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				return builder;
			}
			return (CharSequence) CollectionsKt.first(list);
		}

		// Multiple items — join with separator
		SpannableStringBuilder builderMulti = new SpannableStringBuilder(CollectionsKt.joinToString(list, separator, "", "", -1, "...", null));
		int i3 = 0;
		int i4 = 0;
		for (String item : list) {
			boolean withinRange = i4 <= rangeToBackground.getLast() && rangeToBackground.getFirst() <= i4;
			if (withinRange) {
				RoundedBackgroundSpan span = new RoundedBackgroundSpan(i2, i1, 0,
						roundRadius != null ? roundRadius : 1.0,
						shadowRadius != null ? shadowRadius : 1.0, 4);
				int len = item.length();
				builderMulti.setSpan(span, i3, len + i3, 33);
            }
			// The running offset skips each item and one separator. Example: ["HD","EN"] with
			// separator " " puts spans on [0,2) and [3,5).
			i3 += item.length() + separator.length();
			i4++;
        }
        return builderMulti;
    }

    /**
     * Acts only while AppState.isLoggedIn is false. It builds the URL from the two lazily held
     * DisplayConstants strings, adds the second as a path segment and hands the result to openUrl;
     * otherwise it does nothing.
     */
    public static void openProviderSite(ChannelManager manager, Activity activity, String query, int mode) {
        if (!AppState.isLoggedIn) {
			Lazy key20 = (Lazy) DisplayConstants.twentiethKey;
			UrlBuilder url = UrlBuilder.Companion.create(UrlBuilder.Companion,
					(String) key20.getValue(), true, null, 4);
			Lazy key21 = (Lazy) DisplayConstants.twentyFirstKey;
			String pathSegment = (String) key21.getValue();
			UrlBuilder.addPathSegment(url, pathSegment, false, 2);
			String urlStr = url.build().toString();
			Uri uri = Uri.parse(urlStr);

            manager.openUrl(activity, uri);
        }
    }

    /**
     * Bit 8 drops the title and bit 16 drops onDismiss. One shared HashSet collects the picks:
     * each provider row is given it through ToggleChannelAction and UpdateSheetStatus, and the
     * apply row hands it to ForEachAction together with onApply.
     */
    public static void showProviderSelection(ChannelManager manager, final Activity activity, List<Channel> providers,
											 Function1<? super Channel, Unit> onApply, String title, Function0<Unit> onDismiss, Function0<Unit> onBack, int flags) {
		String finalTitle = (flags & 8) != 0 ? null : title;
		Function0<Unit> finalOnDismiss = (flags & 16) != 0 ? null : onDismiss;

		HashSet selected = new HashSet();
		final BottomSheet sheet = new BottomSheet(finalTitle, null, false, 4);
		int count = selected.size();
		int total = providers.size();
		// The status row reads "selected / total", for example "0 / 12" when the sheet is built.
		String statusText = count + " / " + total;
		BottomSheet.addStatus(sheet, statusText, null, 2);

		String applyLabel = OttApplication.getInstance().getString(R.string.settings_provider_select_apply);
		BottomSheet.addItem(sheet, applyLabel, 0, null, 0, null, false, false,
				20, null, null, null, null, false,
				null, null, null, null, null, new ForEachAction(selected, onApply, finalOnDismiss), 262014);

		for (Channel provider : providers) {
			String name = provider.getDisplayName();
			boolean isSelected = selected.contains(provider);
			BottomSheet.addItem(sheet, name, 0, null, 0, new UpdateSheetStatus(selected, provider, sheet, providers),
					false, false, null, null, null, null, isSelected, false, null, null, null, null, null, new ToggleChannelAction(selected, provider), 260078);
		}
		sheet.present(activity);
	}

    /**
     * Bit 4 forces z to false. A negative position is clamped to 0.
     */
    public static void scrollToPosition(ChannelManager manager, AbsListView listView, int pos, boolean z, int flags) {
        boolean finalZ = (flags & 4) != 0 ? false : z;
        int position = Math.max(pos, 0);
       if (listView instanceof ListView) {
            int offset = 0;
            if (position > 0) {
                // A ListView keeps up to three rows of 40 dp above the target. Example: position 5
                // at density 2 gives min(5,3)·80 = 240 px from the top, while position 0 sits at
                // the very top.
                int maxLines = Math.min(position, 3);
                int px = manager.dpToPx(40);
                offset = maxLines * px;
            }
            ((ListView) listView).setSelectionFromTop(position, offset);
        } else {
            listView.setSelection(position);
            // Other list types smooth-scroll only when z is set and the list is in touch mode; in
            // D-pad mode the plain setSelection is enough.
            if (listView.isInTouchMode() && finalZ) {
                listView.smoothScrollToPosition(position);
            }
        }
    }

	/**
	 * Does nothing unless ActionMenu.FeatureFlags.showDebugItems is set. Each topic row calls
	 * showHelpTopic with its own topic string; the FAQ and Telegram rows open external pages.
	 */
	public final void showHelpMenu(Activity activity) {
		if (!ActionMenu.FeatureFlags.showDebugItems) return;
		String title = OttApplication.getInstance().getString(R.string.prov_btn_help);
		final BottomSheet sheet = new BottomSheet(title, null, false, 6);
		String faq = OttApplication.getInstance().getString(R.string.help_faq);
		BottomSheet.addItem(sheet, faq, 0, null, 0, null, false, false,
				14, null, null, null, null, false,
				null, null, null, null, null, new OpenFaqAction(activity), 262014);

		String contactEmail = OttApplication.getInstance().getString(R.string.prov_help_contact_via_email);
		// Section headers are plain Items with only header set, appended straight to sheet.items
		// so they land between the rows added before and after them.
		ArrayList<BottomSheet.Item> items = sheet.items;
		BottomSheet.Item item = new BottomSheet.Item();
		item.header = contactEmail;
		items.add(item);

		BottomSheet.addItem(sheet, null, R.string.prov_help_tpl, null, 0, null,
				false, false, 15, null, null, null,
				null, false, null, null, null, null, null, new HelpTemplateAction(activity), 262013);

		BottomSheet.addItem(sheet, null, R.string.prov_help_premium, null, 0, null,
				false, false, 16, null, null, null,
				null, false, null, null, null, null, null, new PremiumHelpAction(activity), 262013);

		BottomSheet.addItem(sheet, null, R.string.prov_help_feature, null, 0, null,
				false, false, 17, null, null, null,
				null, false, null, null, null, null, null, new FeatureRequestAction(activity), 262013);

		BottomSheet.addItem(sheet, null, R.string.prov_help_bug, null, 0, null,
				false, false, 18, null, null, null,
				null, false, null, null, null, null, null, new BugReportAction(activity), 262013);

		String contactChat = OttApplication.getInstance().getString(R.string.prov_help_contact_via_chat);
		ArrayList<BottomSheet.Item> items2 = sheet.items;
		BottomSheet.Item item2 = new BottomSheet.Item();
		item2.header = contactChat;
		items2.add(item2);

		BottomSheet.addItem(sheet, null, R.string.prov_help_telegram, null, 0, null,
				false, false, 19, null, null, null,
				null, false, null, null, null, null, null, new TelegramContactAction(activity), 262013);

		sheet.present(activity);
	}

	/**
	 * Lists launchable installed apps as toggle rows. The selection starts as a copy of
	 * AppState.tagsLive (empty when null), and ToggleAppAction and AppSelectedState then share
	 * that copy, so each toggle is saved and redrawn from the same list.
	 */
	public final void showHomeAppsPicker(Activity activity, Function0<Unit> onClose) {
		String title = OttApplication.getInstance().getString(R.string.cfg_ext_app_on_home);
		HomeCallbackAction closeAction = new HomeCallbackAction(onClose);
		BottomSheet sheet = new BottomSheet(title, closeAction, false, 4);
		PackageManager packageManager = activity.getPackageManager();
		List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
		List<String> saved = AppState.tagsLive.getValue();
		List source = saved == null ? EmptyList.INSTANCE : saved;
		ArrayList<String> selected = new ArrayList<>(source);
		DelayedProgressDialog progress = new DelayedProgressDialog(activity, 0L, 2);
		for (ApplicationInfo info : installedApplications) {
			String packageName = info.packageName;
			// Skip this app itself and apps that cannot be launched
			if (!Intrinsics.areEqual(packageName, OttApplication.getInstance().getPackageName())) {
				Intent launchIntent = packageManager.getLaunchIntentForPackage(info.packageName);
				Intent leanbackLaunchIntent = packageManager.getLeanbackLaunchIntentForPackage(info.packageName);
				// An app with neither a normal nor a leanback launch intent cannot be opened from
				// home, so it gets no row.
				if (launchIntent == null && leanbackLaunchIntent == null) {
					continue;
				}
				String label = info.loadLabel(packageManager).toString();
				boolean contains = selected.contains(packageName);
				BottomSheet.addItem(sheet, label, 0, null, 0, new AppSelectedState(selected, packageName), false, false,
						null, null, null, null, contains, false, null, null, null, null, null,
						new ToggleAppAction(selected, packageName), 260078);
			}
		}
		progress.dismiss();
		sheet.present(activity);
	}

	/**
	 * Without an activity, the message becomes a toast posted to the main handler. With one, it
	 * becomes a snackbar on the window's root view unless the activity is finishing. Exceptions,
	 * including the one showSnackbar throws when no parent is found, are reported instead of
	 * propagated.
	 */
	public final void showMessage(Activity activity, String message, Number duration) {
		if (activity == null) {
			long delayMillis = -1L;
			DelayedToastTask task = new DelayedToastTask(null, null, null, message);
			Handler handler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
			// delayMillis is fixed at -1, so the toast is always posted without delay.
			if (delayMillis <= 0L) {
				handler.post(task);
			} else {
				handler.postDelayed(task, delayMillis);
			}
			return;
		}
		try {
			if (!activity.isFinishing()) {
				showSnackbar(activity.getWindow().getDecorView().getRootView(), message, duration);
			}
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, null);
		}
	}

	/**
	 * Shows nothing while the app is in the background. Off the main looper, it reposts itself as
	 * a DelayedSnackbarTask on the main handler, which calls back in with a null duration.
	 */
	public final void showSnackbar(View view, String message, Number duration) {
		if (!OttApplication.getInstance().getWatcher().isForeground()) {
			return;
		}
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			// A null duration picks the length by message size. Under 50 characters gives -1
			// (Snackbar.LENGTH_SHORT) and longer gives 0 (LENGTH_LONG), so a 30-character message
			// gets the short display.
			int length = duration == null ? message.length() < 50 ? -1 : 0 : duration.intValue();
			// Find a CoordinatorLayout, or else the content frame, to host the snackbar
			View current = view;
			ViewGroup parentGroup = null;
			// Walks up the parent chain. A CoordinatorLayout or the android.R.id.content frame
			// stops the walk; any other FrameLayout is remembered and overwritten by higher ones,
			// so the outermost such frame is the fallback.
			do {
				if (current instanceof CoordinatorLayout) {
					parentGroup = (ViewGroup) current;
					break;
				}
				if (current instanceof FrameLayout) {
					if (current.getId() == android.R.id.content) {
						parentGroup = (ViewGroup) current;
						break;
					}
					parentGroup = (ViewGroup) current;
				}
				if (current != null) {
					ViewParent parent = current.getParent();
					if (parent instanceof View) {
						current = (View) parent;
					} else {
						current = null;
					}
				}
			} while (current != null);
			if (parentGroup == null) {
				throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
			}
			Context context = parentGroup.getContext();
			LayoutInflater inflater = LayoutInflater.from(context);
			// Two theme attributes are read. When both resolve, the material include layout is
			// inflated, otherwise the design one.
			TypedArray array = context.obtainStyledAttributes(Snackbar.r);
			int resourceId = array.getResourceId(0, -1);
			int resourceId1 = array.getResourceId(1, -1);
			array.recycle();
			boolean materialLayout = resourceId != -1 && resourceId1 != -1;
			SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(materialLayout
					? R.layout.mtrl_layout_snackbar_include
					: R.layout.design_layout_snackbar_include, parentGroup, false);
			Snackbar snackbar = new Snackbar(context, parentGroup, layout, layout);
			((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(message);
			snackbar.e = length;
			WeakReference<Activity> activityRef = OttApplication.getSettings().activityRef;
			Context themedContext;
			// The background tint comes from the settings' current activity while it is alive and
			// not finishing, and otherwise from the view's own context. getThemeColor caches the
			// result by attribute, so the first context's colour sticks.
			if (activityRef != null) {
				Activity activity = activityRef.get();
				themedContext = activity;
				if (themedContext == null || activity.isFinishing()) {
					themedContext = null;
				}
			} else {
				themedContext = null;
			}
			ColorStateList tint = ColorStateList.valueOf(instance.getThemeColor(
					themedContext == null ? view.getContext() : themedContext, R.attr.bg_dark));
			snackbar.c.setBackgroundTintList(tint);
			// Queue the snackbar with the snackbar manager
			com.google.android.material.snackbar.g_2 snackbarManager = com.google.android.material.snackbar.g_2.b();
			int snackbarDuration = snackbar.i();
			com.google.android.material.snackbar.g_2.b_2 callback = snackbar.m;
			// Hands the snackbar and its duration to the shared snackbar manager under that
			// manager's lock.
			synchronized (snackbarManager.a) {
				if (snackbarManager.c(callback)) {
					com.google.android.material.snackbar.g_2.c_2 record = snackbarManager.c;
					record.b = snackbarDuration;
					snackbarManager.b.removeCallbacksAndMessages(record);
					snackbarManager.g(snackbarManager.c);
					return;
				}
				if (snackbarManager.d(callback)) {
					snackbarManager.d.b = snackbarDuration;
				} else {
					snackbarManager.d = new com.google.android.material.snackbar.g_2.c_2(snackbarDuration, callback);
				}
				com.google.android.material.snackbar.g_2.c_2 record = snackbarManager.c;
				if (record != null && snackbarManager.a(record, 4)) {
					return;
				}
				snackbarManager.c = null;
				snackbarManager.h();
				return;
			}
		}
		long delayMillis = -1L;
		DelayedSnackbarTask task = new DelayedSnackbarTask(null, null, null, view, message);
		Handler handler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
		if (delayMillis <= 0L) {
			handler.post(task);
		} else {
			handler.postDelayed(task, delayMillis);
		}
	}

	/**
	 * Nothing happens for a null view, or when latchTouchMode reports touch mode or a phone.
	 * Otherwise the FOCUS_ANIMATION setting picks the animator: 0 loads the small one, 1 the
	 * normal one, and any other value leaves the view's animator unchanged.
	 */
	public final void applyFocusAnimator(View view) {
		if (view == null) {
			return;
		}
		if (latchTouchMode(view)) {
			return;
		}
		int style = AppSettings.getInt(AppSettings.FOCUS_ANIMATION, false, 1, null);
		if (style != 0) {
			if (style == 1) {
				view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(),
						R.animator.focus_animator_normal));
			}
		} else {
			view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(),
					R.animator.focus_animator_small));
		}
	}

	/**
	 * Applies the OVERSCAN_PADDING setting (in dp) to all four sides of the content view. It skips
	 * phones, a zero setting and windows with no content view.
	 */
	public final void applyWindowPadding(Window window) {
		if (hasPhone()) {
			return;
		}
		View content = null;
		int padding = AppSettings.getInt(AppSettings.OVERSCAN_PADDING, false, 1, null);
		if (padding == 0) {
			return;
		}
		if (window != null) {
			View decorView = window.getDecorView();
			if (decorView != null) {
				content = decorView.findViewById(android.R.id.content);
			}
		}
		if (content == null) {
			return;
		}
		// Example: 16 dp at density 2 gives 32 px. The padding is reset only when the left side
		// differs, which avoids relayout on repeated calls.
		int px = dpToPx(padding);
		if (content.getPaddingLeft() != px) {
			content.setPadding(px, px, px, px);
		}
	}

	/**
	 * Resolves a colour attribute against the context's theme and caches it in resourceCache. An
	 * unresolved attribute yields -1, and that value is cached too.
	 */
	public final int getThemeColor(Context context, int attr) {
		LruCache<Integer, Integer> cache = resourceCache;
		Integer cached = cache.get(attr);
		if (cached != null) {
			return cached.intValue();
		}
		TypedArray array = context.obtainStyledAttributes(new int[]{attr});
		int color = array.getColor(0, -1);
		array.recycle();
		cache.put(attr, color);
		return color;
	}

	/**
	 * Same cache and flow as getThemeColor, but the attribute is read as a pixel size, with -1
	 * when unresolved.
	 */
	public final float getThemeDimension(Context context, int attr) {
		LruCache<Integer, Integer> cache = resourceCache;
		Integer cached = cache.get(attr);
		if (cached != null) {
			return cached.intValue();
		}
		TypedArray array = context.obtainStyledAttributes(new TypedValue().data, new int[]{attr});
		int dimensionPixelSize = array.getDimensionPixelSize(0, -1);
		array.recycle();
		cache.put(attr, dimensionPixelSize);
		return dimensionPixelSize;
	}

    /**
     * Null counts as 0. Zero returns s2, a value above i1 returns s, and anything else returns the
     * number as text. Example: with i1 = 99, 120 gives s and 5 gives "5".
     */
    public final String formatCount(Integer num, int i1, String s, String s2) {
        int i = num != null ? num.intValue() : 0;
        return i == 0 ? s2 : i > i1 ? s : String.valueOf(i);
    }

    /**
     * Channels the meta store reports as flagged get a "☆ " prefix.
     */
    public final String getDisplayName(Channel channel) {
		return TaskScheduler.metaStore.isAnyFlagged(channel)
			? new StringBuilder().append("\u2606 ").append(channel.getDisplayName()).toString()
			: channel.getDisplayName();
	}

    /**
     * While NetworkHelper permits it, the label is prefixed with the channel's number from the
     * meta store, for example "12. Name".
     */
    public final String getNumberedLabel(Channel channel, Category category) {
		boolean isPermitted = NetworkHelper.INSTANCE.isPermitted();
		if (!isPermitted) {
			return getDisplayName(channel);
		}
		MetaStore storeVar = TaskScheduler.metaStore;
		Number numRaw = MetaStore.getMinDuration(storeVar, channel, category, false, 4);
		int num = numRaw.intValue();
		// Only numbers from 1 to 9999 are shown. 0, negatives and 10000 fall back to the bare
		// display name.
		boolean inRange = 1 <= num && num < 10000;
		if (!inRange) {
			numRaw = null;
		}
		Number num2 = numRaw;
		if (num2 != null) {
			int numValue = num2.intValue();
			StringBuilder builder = new StringBuilder()
				.append(numValue)
				.append(". ");
			return builder.append(instance.getDisplayName(channel))
				.toString();
		}
		return getDisplayName(channel);
	}

    /**
     * True returns iconKind and false returns IconValue.I.
     */
    public final net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue getIconForState(boolean z) {
		net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue targetIcon;
		if (z) {
			targetIcon = iconKind;
		} else {
			if (z) {
				throw new NoWhenBranchMatchedException();
			}
			targetIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.I;
		}
		return targetIcon;
	}

	/**
	 * On API 30 and up it asks the activity for its display, until that call has failed once. It
	 * falls back to the WindowManager default display on older releases and after such a failure.
	 */
	public final Display getDisplayCompat(Activity activity) {
		boolean useFallback = displayFallbackUsed;
		boolean hasSdk30 = Build.VERSION.SDK_INT >= 30;
		if (!useFallback) {
			if (hasSdk30) {
				try {
					return activity.getDisplay();
				} catch (Throwable t) {
					// fall through to default display
					displayFallbackUsed = true;
                }
            }
        }
		WindowManager wm = activity.getWindowManager();
		return wm.getDefaultDisplay();
    }

	/**
	 * Unwraps ContextWrapper base contexts until an Activity turns up. It returns null when the
	 * chain ends without one.
	 */
	public final Activity findActivity(Context context) {
		Context current = context;
		while (current != null) {
			if (current instanceof Activity) {
				return (Activity) current;
			}
			current = (current instanceof ContextWrapper)
				? ((ContextWrapper) current).getBaseContext()
				: null;
		}
		return null;
	}

	/**
	 * Uses the system display metrics, not a themed context, and rounds up. Example: 1 dp at
	 * density 1.5 gives ceil(1.5) = 2 px, and 40 dp gives 60 px.
	 */
	public final int dpToPx(int dp) {
		Resources res = Resources.getSystem();
		DisplayMetrics metrics = res.getDisplayMetrics();
		return (int) (float) Math.ceil(TypedValue.applyDimension(
			TypedValue.COMPLEX_UNIT_DIP,
			dp,
			metrics
		));
	}

	/**
	 * On a phone, or after the latch is set, it always returns true. Otherwise a view in touch
	 * mode sets the latch and returns true, while a null view or one outside touch mode returns
	 * false.
	 */
	public final boolean latchTouchMode(View view) {
		if (!touchModeLatched && !hasPhone()) {
			boolean inTouchMode = view != null && view.isInTouchMode();
			if (!inTouchMode) {
				return false;
			}
			touchModeLatched = true;
		}
		return true;
	}

	public final boolean isTvMode() {
		return isTvMode.getValue().booleanValue();
	}

	public final boolean hasPhone() {
		return hasPhone.getValue().booleanValue();
	}

	/**
	 * True on a PC-type device (isPcDevice); the cast start-up is skipped there.
	 */
	public final boolean isLimited() {
		return ((Boolean) isPcDevice.getValue()).booleanValue();
	}

	/**
	 * True where the system itself matches the display to the content frame rate: Android 12 and
	 * up, unless the user set that to never.
	 */
	public final boolean hasNativeModeSwitch() {
		if (Build.VERSION.SDK_INT < 31) {
			return false;
		}
		DisplayManager displayManager = (DisplayManager) OttApplication.getInstance().getSystemService("display");
		return displayManager != null
				&& displayManager.getMatchContentFrameRateUserPreference() != DisplayManager.MATCH_CONTENT_FRAMERATE_NEVER;
	}

	/**
	 * The screen size class of the context (Configuration.SCREENLAYOUT_SIZE_*).
	 */
	public final Integer getScreenMode(Context context) {
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}

	/**
	 * True for a small or normal (phone-sized) screen. A null mode is read from the application.
	 */
	public final boolean isCompactScreen(Integer screenMode) {
		int mode = screenMode != null ? screenMode : getScreenMode(OttApplication.getInstance());
		return mode != Configuration.SCREENLAYOUT_SIZE_UNDEFINED && mode <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
	}

	/**
	 * Counts a view as visible only when it is shown and its on-screen rectangle is exactly its
	 * full size, so a partly clipped view returns false.
	 */
	public final boolean isViewVisible(View view) {
		if (!view.isShown()) return false;

		Rect rect = new Rect();
		boolean getVisible = view.getGlobalVisibleRect(rect);

		return (getVisible && view.getHeight() == rect.height()
			&& view.getWidth() == rect.width());
	}

	/**
	 * Sets the same latch as latchTouchMode, but never reads it and ignores the phone check.
	 */
	public final void markTouchMode(View view) {
        if (view != null && view.isInTouchMode()) {
            touchModeLatched = true;
        }
    }

	/**
	 * Only ActivityNotFoundException is caught. Any other failure from building or starting the
	 * intent reaches the caller.
	 */
	public final void openUrl(Activity activity, Uri uri) {
		Activity contextActivity = activity;
		Uri targetUri = uri;
		try {
			boolean isTv = isTvMode();
			// A TV may have no usable browser, so it gets a dialog showing the URL as text, with
			// an open button and a share button, instead of a launched intent.
			if (isTv) {
				// Show dialog with the URL and "Open in Browser" / "Share" buttons
				String urlText = targetUri.toString();
				String openLabel = "Open in Browser";
				String shareLabel = "Share";

				androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(contextActivity);
				AlertController.b_2 params = builder.a;

				params.f = urlText;

				params.g = openLabel;
				params.h = new OpenUriClickListener(contextActivity, targetUri);

				params.k = shareLabel;
				params.l = new ShareLinkListener(contextActivity, targetUri);

				builder.create().show();
			} else {
				// Custom Tabs view intent
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// These are the Custom Tabs intent extras. A null session binder is still added,
				// because Custom Tabs browsers look for the key itself.
				intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
				if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
					Bundle session = new Bundle();
					session.putBinder("android.support.customtabs.extra.SESSION", null);
					intent.putExtras(session);
				}
				intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
				intent.putExtras(new Bundle());
				intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
				intent.setData(targetUri);

				Bundle options = null;
				contextActivity.startActivity(intent, options);
			}
		} catch (ActivityNotFoundException ignored) {
			// Fallback to system browser
			try {
				// After a failed Custom Tabs launch, a plain VIEW intent is tried. If that fails
				// too, the user gets a message.
				Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
				fallbackIntent.setData(targetUri);
				contextActivity.startActivity(fallbackIntent);
			} catch (ActivityNotFoundException notFound) {
				// Show message if no browser available
				showMessage(contextActivity, "No browser available", null);
			}
		}
	}

	/**
	 * Returns the physical screen's longer side first and shorter side second, whatever the
	 * orientation. Example: a 1080×1920 portrait screen gives (1920, 1080).
	 */
	public final Pair<Integer, Integer> getScreenSize(Activity activity) {
		Point size = new Point();
		Activity act = activity;
		Display display = getDisplayCompat(act);
		Point realSize = size;
		display.getRealSize(realSize);
		int max = Math.max(realSize.x, realSize.y);
		int min = Math.min(realSize.x, realSize.y);
		// Return Pair<>(max, min)
		return new Pair<>(Integer.valueOf(max), Integer.valueOf(min));
	}

	/**
	 * Returns MainActivity.portrait, but only for a MainActivity or EditProviderActivity and only
	 * while rotation is allowed; every other case is false.
	 */
	public final boolean isMainActivityReady(Activity activity) {
		boolean isMainActivity = (activity instanceof MainActivity) || (activity instanceof EditProviderActivity);
		if (isMainActivity) {
			boolean rotationAllowed = MainActivity.isRotationAllowed();
			if (rotationAllowed) {
				return MainActivity.portrait;
			}
			return false;
		}
		return false;
	}

	/**
	 * Maps 0–8 to value + 3, so 2 gives 5. Every other input, negative or above 8, gives 12.
	 */
	public final int remapColumn(int value) {
		int result;
		switch (value) {
			case 0:
				result = 3;
				break;
			case 1:
				result = 4;
				break;
			case 2:
				result = 5;
				break;
			case 3:
				result = 6;
				break;
			case 4:
				result = 7;
				break;
			case 5:
				result = 8;
				break;
			case 6:
				result = 9;
				break;
			case 7:
				result = 10;
				break;
			case 8:
				result = 11;
				break;
			default:
				result = 12;
				break;
		}
		return result;
	}
}
