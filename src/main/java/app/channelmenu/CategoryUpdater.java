/*
 * Fills a VOD browsing screen with the contents of one category. It checks that the screen's view
 * is still attached. It sets the list background in vertical layout. For the library root it
 * prepends virtual entries: favorites, continue watching, recently added and an all-items group.
 * It removes adult items according to the settings, sorts the list and keeps only items whose
 * sortOrder lies ahead of the adjusted clock. In directory-only mode it splits them between a
 * directory row and a main row. Finally it selects the target and moves focus. It shares the item
 * list with its creator through an ObjectRef whose element it may replace. Any exception in these
 * steps is reported through RequestScheduler rather than thrown.
 */
package app.channelmenu;

import androidx.core.view.ViewCompat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.iptv.ListLoader;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import app.ui.GridController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import wl.beast.reloaded.R;

public final class CategoryUpdater implements Runnable {
    public final WeakReference viewRef;
    public final VodFragment presenter;
    public final VodItem category;
    /**
     * Holds the category's item list; run reads it and, when filtering adult items, replaces its
     * element with a new filtered list, so the holder's owner sees the change.
     */
    public final ObjectRef listHolder;
    public final VodItem target;

    public CategoryUpdater(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, VodFragment vodFragment,
                         VodItem vodItem, ObjectRef objectRef, VodItem vodItem2) {
        this.viewRef = weakReference2;
        this.presenter = vodFragment;
        this.category = vodItem;
        this.listHolder = objectRef;
        this.target = vodItem2;
    }

    @Override
    public final void run() {
        try {
            // With a view reference, it stops if the view is gone or ViewCompat.isAttachedToWindow returns false.
            // Without one, it always proceeds.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // LinkedHashSet keeps insertion order and drops duplicate entries by equals, so the
            // order of adds below is the display order.
            LinkedHashSet mainItems = new LinkedHashSet();
            LinkedHashSet dirItems;
            if (presenter.dirOnlyLazy.getValue().booleanValue()) {
                dirItems = new LinkedHashSet();
            } else {
                // Outside directory-only mode both names refer to one set, so virtual root entries
                // land in the main row ahead of the category's items.
                dirItems = mainItems;
            }
            // The background is set only in vertical layout; the category key is used as the image
            // URI, and a null key hides the background.
            if (!presenter.isHorizontal) {
                if (category.key != null) {
                    presenter.listBackground.setVisibility(View.VISIBLE);
                    presenter.listBackground.setImageRequest(com.facebook.imagepipeline.request.ImageRequest.fromUri(category.key));
                } else {
                    presenter.listBackground.setVisibility(View.GONE);
                }
            }

            MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
            if (Intrinsics.areEqual(category, mediaLibrary.root)) {
                // A negative favorites order setting hides the favorites entry; zero or more shows
                // it.
                if (AppSettings.getInt$default(AppSettings.favoritesCategoryOrder, false, 1, null) >= 0) {
                    VodItem vodItem = new VodItem(mediaLibrary.root, NodeKind.Favorite);
                    Epg info = vodItem.info;
                    info.title = OttApplication.getInstance().getString(R.string.category_by_favorite);
                    dirItems.add(vodItem);
                }

                // The continue-watching entry appears only when its mode setting is exactly 0.
                if (AppSettings.getInt$default(AppSettings.continueWatchingMode, false, 1, null) == 0) {
                    VodItem vodItem = new VodItem(mediaLibrary.root, NodeKind.Suggest);
                    Epg info = vodItem.info;
                    info.title = OttApplication.getInstance().getString(R.string.cat_vr_continue);
                    dirItems.add(vodItem);
                }

                // The recently-added entry is shown only while the library's loading flag is true.
                if (mediaLibrary.loading) {
                    VodItem vodItem = new VodItem(mediaLibrary.root, NodeKind.RecentlyAdded);
                    Epg info = vodItem.info;
                    info.title = OttApplication.getInstance().getString(R.string.category_recently_added);
                    dirItems.add(vodItem);
                }

                // the summary entry is added when some child is neither expandable nor a numbered stream catalog entry
                boolean addSummary = false;
                for (VodItem child : category.children) {
                    if (!(child.type.expandable || child.index != 0
                            && ProviderRepository.findPlayerForItem(ProviderRepository.INSTANCE, child, false, 2)
                            instanceof ListLoader)) {
                        addSummary = true;
                        break;
                    }
                }
                if (addSummary) {
                    dirItems.add(TaskScheduler.mediaLibrary.createAllGroup());
                }
            }

            boolean keepAdult;
            // With adult content disabled, keepAdult is false and filtering always runs; otherwise
            // the hide flag comes from KidsModeCache and is read from settings only once, then
            // cached there.
            if (AppSettings.Companion.adultContentEnabled()) {
                Boolean cached = app.kids.KidsModeCache.value;
                boolean hideAdult;
                if (cached != null) {
                    hideAdult = cached;
                } else {
                    hideAdult = AppSettings.getBoolean$default(AppSettings.hideAdultContent, false, 1, null);
                    app.kids.KidsModeCache.value = hideAdult;
                }
                keepAdult = !hideAdult;
            } else {
                keepAdult = false;
            }
            if (!keepAdult) {
                // drop adult items and items whose children are all adult
                ArrayList filtered = new ArrayList();
                for (Object element : (Iterable) listHolder.element) {
                    VodItem item = (VodItem) element;
                    boolean keep;
                    // Examples: an adult item is dropped; an item with children [adult, adult] is
                    // dropped; [adult, non-adult] is kept; a non-adult item with no children is
                    // kept.
                    if (!item.adult) {
                        if (!item.children.isEmpty()) {
                            boolean allAdult = true;
                            for (VodItem child : item.children) {
                                if (!child.adult) {
                                    allAdult = false;
                                    break;
                                }
                            }
                            keep = !allAdult;
                        } else {
                            keep = true;
                        }
                    } else {
                        keep = false;
                    }
                    if (keep) {
                        filtered.add(element);
                    }
                }
                // A fresh ArrayList keeps the stored list mutable for the in-place sort that
                // follows.
                listHolder.element = new ArrayList(filtered);
            }

            List items = (List) listHolder.element;
            ChannelComparator channelComparator = new ChannelComparator(presenter);
            // Sorts in place before splitting, so both rows follow the comparator's order; when no
            // filtering happened this sorts the creator's own list.
            CollectionsKt.sortWith(items, new FunctionComparator(channelComparator));
            if (presenter.dirOnlyLazy.getValue().booleanValue()) {
                ArrayList current = new ArrayList();
                for (Object element : (Iterable) listHolder.element) {
                    VodItem item = (VodItem) element;
                    // An item stays only when its sortOrder is greater than the current time plus
                    // the clock offset. Example: if now plus offset is 1000, sortOrder 1500 stays
                    // and 900 is dropped.
                    if (System.currentTimeMillis() + RequestScheduler.clockOffsetMs < item.sortOrder) {
                        current.add(element);
                    }
                }

                for (Object element : current) {
                    VodItem item = (VodItem) element;
                    NodeKind type = item.type;
                    // Only shows (files) go to the main row; every other kind goes to the directory row.
                    switch (type) {
                        case Show:
                            mainItems.add(item);
                            break;
                        default:
                            dirItems.add(item);
                            break;
                    }
                }

                // The directory area is shown only when it has entries; dirRow may be null, in
                // which case only the holder's visibility changes.
                if (!dirItems.isEmpty()) {
                    GridController dirRow = presenter.dirRow;
                    if (dirRow != null) {
                        dirRow.setItems(CollectionsKt.toList(dirItems));
                    }
                    presenter.dirListHolder.setVisibility(View.VISIBLE);
                } else {
                    presenter.dirListHolder.setVisibility(View.GONE);
                }

                presenter.mainRow.addItems(mainItems);
                // Focus goes to the directory row when it has entries, otherwise to the main row's
                // target and the item list.
                if (!dirItems.isEmpty()) {
                    GridController dirRow = presenter.dirRow;
                    if (dirRow != null) {
                        dirRow.selectItem(target, null);
                    }
                    GridController focusRow = presenter.dirRow;
                    if (focusRow != null) {
                        focusRow.recyclerView.requestFocus();
                    }
                } else {
                    presenter.mainRow.selectItem(target, null);
                    presenter.itemList.requestFocus();
                }
            } else {
                ArrayList current = new ArrayList();
                for (Object element : (Iterable) listHolder.element) {
                    VodItem item = (VodItem) element;
                    if (System.currentTimeMillis() + RequestScheduler.clockOffsetMs < item.sortOrder) {
                        current.add(element);
                    }
                }

                // Virtual root entries already in the set stay in front; filtered items that equal
                // one of them are not added twice.
                mainItems.addAll(current);
                presenter.mainRow.addItems(mainItems);
                // The finder walks the same ordered set, so any index it yields counts positions
                // in the main row's order.
                presenter.mainRow.selectItem(target, new FirstMatchIndexFinder(mainItems));
                presenter.itemList.requestFocus();
            }
        } catch (Exception e) {
            RequestScheduler.INSTANCE.reportError(e, null);
        }
    }
}
