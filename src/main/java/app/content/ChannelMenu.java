/*
 * Builds the fixed built-in categories and opens the menu for special category entries. Each Lazy
 * constructs its category once on first access, with a key from StringDecoder and a localized name
 * from a string resource. showChannelMenu handles only two category types and reports whether it
 * did. One type opens the provider menu. The other opens a bottom sheet of the entry's child
 * categories, where picking an item passes it to onSelect and the options action is held behind
 * the parental lock when editing is locked.
 */
package app.content;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.channelmenu.ActivityOptionAction;
import app.playback.MediaCategory;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.ui2.BottomSheet;
import app.ui2.ProviderMenu;

import app.http.JsonUtils;




import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.strings.StringDecoder;


import wl.beast.reloaded.R;


public final class ChannelMenu {
	public final static ChannelMenu INSTANCE = null;

	/**
	 * Each of these holds a single category per process, created only when first read.
	 */
	public final static Lazy<Category> favoriteCategory  = LazyKt.lazy(FavoriteCategory.INSTANCE);
	public final static Lazy<Category> allCategory       = LazyKt.lazy(AllCategory.INSTANCE);
	public final static Lazy<Category> recentCategory    = LazyKt.lazy(RecentCategory.INSTANCE);
	public final static Lazy<Category> newCategory       = LazyKt.lazy(NewCategory.INSTANCE);
	public final static Lazy<Category> quickSwitchCategory = LazyKt.lazy(QuickSwitchCategory.INSTANCE);

	public final static boolean showChannelMenu(final Activity activity, final Category entry, final Function1<? super Category, Unit> onSelect, final Function0<Unit> onDone) {
		// category types are matched by their position in MediaCategory
		switch ((entry != null ? entry.type : null) == null ? -1 : entry.type.ordinal()) {
			// onDone is optional and runs when the provider menu invokes its callback.
			case 15: new ProviderMenu(activity, new Function0<Unit>() {
				@Override
				public Unit invoke() {
					if (onDone != null) onDone.invoke();
					return Unit.INSTANCE;
				}
			});
			break;
			case 16: {
				// The sheet is titled with the entry's name.
				BottomSheet sheet = new BottomSheet(entry.name, null, true, 2);
				List<? extends Category> children = entry.channels;
				// Null children still present the sheet, with no items in it.
				if (children != null) {
					// children sorted by name, ignoring case
					for (Iterator iterator = CollectionsKt.sortedWith(children, new Comparator() {
						@Override
						public int compare(Object first, Object second) {
							String firstName = ((Category) first).name;
							// Names are compared lowercased in the default locale, so "news" and
							// "News" sort as equal.
							if (firstName.length() != 0) firstName = firstName.toLowerCase(Locale.getDefault());
							String secondName = ((Category) second).name;
							if (secondName.length() != 0) secondName = secondName.toLowerCase(Locale.getDefault());
							return kotlin.comparisons.ComparisonsKt.compareValues(firstName, secondName);
						}
					}).iterator(); iterator.hasNext();) {
						final Category item = (Category) iterator.next();
						// The first callback opens the item's options, and the second one, near
						// the end of the call, hands the item to onSelect.
						BottomSheet.addItem(sheet, item.name, 0, null, 0, null, false, false, null, item.type.icon, null, null, null, false, null, new Function0<Unit>() {
							@Override
							public Unit invoke() {
								// Type categories (Category2) get no options action.
								if (!(item instanceof Category2)) {
									final ActivityOptionAction callback = new ActivityOptionAction(item, activity, null, null);
									// All three checks must hold; otherwise the options action
									// runs at once.
									if (AppSettings.isEnabled(AppSettings.lockEditing, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
										ActivityOptionAction str = app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, activity, null, callback);
										// The unlock dialog gets the object returned by
										// RestrictedNotice.show, built around the same callback.
										ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, str, 2);
									} else
										callback.invoke();
								}
								return Unit.INSTANCE;
							}
						}, null, null, null, new Function0<Unit>() {
							@Override
							public Unit invoke() {
								// onSelect is called without a null check, so callers must pass
								// one.
								onSelect.invoke(item);
								return Unit.INSTANCE;
							}
						}, 245502);
					}
				}
				// Presented on every path through this case, once all items are added.
				sheet.present(activity);
			}
			break;
			// Category types other than these two are left to the caller.
			default: return false;
		}
		return true;
	}

	/**
	 * Lambda with no arguments that builds the favorites category; the other four classes below
	 * follow the same pattern for their own types.
	 */
	public final static class FavoriteCategory extends Lambda<Category> implements Function0<Category> {
		public final static FavoriteCategory INSTANCE = new FavoriteCategory();
		public FavoriteCategory() { super(0); }
		@Override public Category invoke() {
			return new Category(MediaCategory.Favorite, StringDecoder.decode(-5947096264553166392L), app.strings.StringResources.get(R.string.category_fav_channels, -5947096324682708536L));
		}
	}

	public final static class AllCategory extends Lambda<Category> implements Function0<Category> {
		public final static AllCategory INSTANCE = new AllCategory();
		public AllCategory() { super(0); }
		@Override public Category invoke() {
			return new Category(MediaCategory.All, StringDecoder.decode(-5947096049804801592L), app.strings.StringResources.get(R.string.category_all_channels, -5947096109934343736L));
		}
	}

	public final static class RecentCategory extends Lambda<Category> implements Function0<Category> {
		public final static RecentCategory INSTANCE = new RecentCategory();
		public RecentCategory() { super(0); }
		@Override public Category invoke() {
			return new Category(MediaCategory.Recent, StringDecoder.decode(-5947097389834597944L), app.strings.StringResources.get(R.string.category_recent_channels, -5947097428489303608L));
		}
	}

	public final static class NewCategory extends Lambda<Category> implements Function0<Category> {
		public final static NewCategory INSTANCE = new NewCategory();
		public NewCategory() { super(0); }
		@Override public Category invoke() {
			return new Category(MediaCategory.New, StringDecoder.decode(-5947096986107672120L), app.strings.StringResources.get(R.string.category_recently_added, -5947097041942246968L));
		}
	}

	public final static class QuickSwitchCategory extends Lambda<Category> implements Function0<Category> {
		public final static QuickSwitchCategory INSTANCE = new QuickSwitchCategory();
		public QuickSwitchCategory() { super(0); }
		@Override public Category invoke() {
			return new Category(MediaCategory.QuickSwitch, StringDecoder.decode(-5947097196561069624L), app.strings.StringResources.get(R.string.menu_qs_provider, -5947097235215775288L));
		}
	}
}
