/*
 * Search-panel row that lists channels whose current show has just started. onOpen publishes an
 * empty result under the row title, then schedules a task through RequestScheduler. That task
 * reads categories and channels from the repository, keeps the matching channels, sorts them with
 * ChannelOrderComparator and posts them to onResults through PostUpdateRunnable. A "|"-separated
 * key list in lockOnTaskPref, read by getFavorites and extended by addFavorite, names the category
 * keys and channel numbers the scan skips. ShowPresenter draws the items, and onSelect opens the
 * channel menu with ItemMenuBuilder.
 */
package app.browse2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.channelmenu.ChannelMenu;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.http.RequestScheduler;
import app.playback.MediaCategory;
import app.player3.OttApplication;
import app.settings.SettingKeys;
import app.ui.ItemPresenter;
import app.ui2.DelayedProgressDialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;


import studio.daldefen.ottnavigator.ui.views.ChannelIconView;
import studio.daldefen.ottnavigator.ui.views.LiveProgressView;

import wl.beast.reloaded.R;

/**
 * Items are Channel objects; onSelect and ShowPresenter cast them without checking.
 */
public final class JustStartedRow extends SearchCallbacks<androidx.leanback.widget.Presenter.ViewHolder, Object> {

    /**
     * Used to inflate item views, to host the progress dialog and to show the channel menu.
     */
    public final Activity activity;

    /**
     * Holder for one item view. The four child views are looked up once by id, so rebinding needs
     * no further lookups.
     */
    public static final class ChannelViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {
        public final ChannelIconView icon;
        public final TextView title;
        public final TextView channelTitle;
        public final LiveProgressView progress;

        public ChannelViewHolder(View view) {
            super(view);
            this.icon = (ChannelIconView) view.findViewById(R.id.item_icon);
            this.title = (TextView) view.findViewById(R.id.item_title);
            this.channelTitle = (TextView) view.findViewById(R.id.channel_title);
            this.progress = (LiveProgressView) view.findViewById(R.id.show_progress);
        }
    }

    /**
     * When bit 2 of mask is set, the given action is ignored and EmptyAction.INSTANCE is used.
     */
    public JustStartedRow(Activity activity, Function0 action, int mask) {
        super((mask & 2) != 0 ? EmptyAction.INSTANCE : action, false, false);
        this.activity = activity;
    }

    /**
     * Appends key to the stored list unless the key is null, blank or already present, then
     * rewrites the whole preference. Stored "a|b" plus "c" becomes "a|b|c"; adding "b" again
     * writes nothing.
     */
    public static final void addFavorite(JustStartedRow row, String key) {
        if (app.http.JsonUtils.nullIfBlank(key) == null) {
            return;
        }
        List<String> old = row.getFavorites();
        if (CollectionsKt.contains(old, key)) {
            return;
        }
        // A limit of -1 means no truncation. A key that contains "|" is read back by getFavorites
        // as two keys.
        SettingKeys.lockOnTaskPref.setString(CollectionsKt.joinToString(CollectionsKt.plus(old, key), "|", "", "", -1, "...", null));
    }

    @Override
    public void onOpen() {
        Function3 results = this.onResults;
        // Publishing the title with an empty list clears the row while the load runs. The real
        // list arrives later through PostUpdateRunnable.
        results.invoke(OttApplication.getInstance().getString(R.string.streams_just_started), EmptyList.INSTANCE, null);
        // The load task dismisses this dialog after sorting and before it posts the results.
        final DelayedProgressDialog progressDialog = new DelayedProgressDialog(this.activity, 0L, 2);
        // Collects channels whose current show has just started and publishes them on the main thread
        final class LoadJustStarted extends Lambda<Unit> implements Function0<Unit> {
            LoadJustStarted() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Read once per load, so the whole scan uses one snapshot of the skip list.
                Set<String> hidden = CollectionsKt.toSet(JustStartedRow.this.getFavorites());
                Iterable<Category> allCategories = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, false,
                        true, 3);
                // Categories are ordered Favorite, then Movies, then All; other types are dropped.
                // Because each channel is kept only once, this order decides which category a
                // shared channel is counted under.
                ArrayList<Category> categories = new ArrayList<>();
                ArrayList<Category> favoriteCategories = new ArrayList<>();
                for (Category category : allCategories) {
                    if (category.type == MediaCategory.Favorite) {
                        favoriteCategories.add(category);
                    }
                }
                categories.addAll(favoriteCategories);
                ArrayList<Category> movieCategories = new ArrayList<>();
                for (Category category : allCategories) {
                    if (category.type == MediaCategory.Movies) {
                        movieCategories.add(category);
                    }
                }
                categories.addAll(movieCategories);
                ArrayList<Category> otherCategories = new ArrayList<>();
                for (Category category : allCategories) {
                    if (category.type == MediaCategory.All) {
                        otherCategories.add(category);
                    }
                }
                categories.addAll(otherCategories);
                LinkedHashSet<Channel> found = new LinkedHashSet<>();
                HashMap<Channel, Episode> episodes = new HashMap<>();
                // Current time in whole seconds, shifted by RequestScheduler.clockOffsetMs before
                // it is compared with episode start times.
                int nowSeconds = (int) ((System.currentTimeMillis() + RequestScheduler.clockOffsetMs) / 1000);
                for (Category category : categories) {
                    // A category whose key is in the stored list is skipped entirely.
                    if (hidden.contains(category.key)) {
                        continue;
                    }
                    Iterable<Channel> allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category,
                            false, false, false, false, 30);
                    ArrayList<Channel> channels = new ArrayList<>();
                    // Channels already found under an earlier category are left out, so each
                    // channel appears at most once.
                    for (Channel channel : allChannels) {
                        if (!found.contains(channel)) {
                            channels.add(channel);
                        }
                    }
                    // The count is per category. The loop stops at 20 matches, so one category
                    // adds at most 20 channels.
                    int count = 0;
                    for (Channel channel : channels) {
                        // A channel whose number is in the stored list is skipped.
                        if (hidden.contains(channel.number)) {
                            continue;
                        }
                        Category channelCategory = channel.category;
                        // Also checks the channel's own category key, not only the key of the
                        // category being scanned.
                        if (CollectionsKt.contains(hidden, channelCategory != null ? channelCategory.key : null)) {
                            continue;
                        }
                        Episode episode = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6);
                        // only shows of at least 40 minutes that are no more than 20% through
                        if (episode.type == 6 || episode.getDuration() < 2400
                                || ((long) nowSeconds - episode.startSeconds) * 100 / episode.getDuration() > 20L) {
                            // Worked example: a 3600 s show that started 600 s ago is 600*100/3600
                            // = 16 percent in, so it is kept; at 800 s it is 22 percent in and
                            // skipped. A duration of 0 fails the 2400 check first, so the division
                            // never sees zero.
                            continue;
                        }
                        // found keeps insertion order, which the comparator uses as its last
                        // tie-breaker.
                        found.add(channel);
                        episodes.put(channel, episode);
                        if (++count >= 20) {
                            break;
                        }
                    }
                }
                // found is passed along as well, so equal episodes fall back to the order of
                // discovery.
                List sorted = CollectionsKt.sortedWith(CollectionsKt.toList(found), new ChannelOrderComparator(episodes, found));
                progressDialog.dismiss();
                long delay = 50L;
                // The three null weak references are passed through to PostUpdateRunnable's
                // constructor unchanged.
                PostUpdateRunnable update = new PostUpdateRunnable(null, null, null, JustStartedRow.this, sorted);
                // With delay fixed at 50 ms, the update goes to the main handler through
                // postDelayed.
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(update);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(update, delay);
                }
                return Unit.INSTANCE;
            }
        }
        // The load is scheduled with no delay, so onOpen returns before any channel is found.
        RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new LoadJustStarted(), 1);
    }

    @Override
    public void onClose() {
        // Calls the inherited onClear and then refreshAction, in that order.
        this.onClear.invoke();
        this.refreshAction.invoke();
    }

    @Override
    public ItemPresenter<androidx.leanback.widget.Presenter.ViewHolder, Object> getAdapter() {
        // Each call builds a new ShowPresenter with this row's item layout and the shared holder
        // factory.
        LayoutInflater from = LayoutInflater.from(this.activity);
        return new ShowPresenter(from, this, R.layout.d_list_item_ch_w_show, ItemHolderFactory.instance);
    }

    @Override
    public void onSelect(Object obj) {
        Channel channel = (Channel) obj;
        // ItemMenuBuilder adds this row's entries to the standard channel menu; 12 is passed
        // through unchanged.
        ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, channel, this.activity, null, null, new ItemMenuBuilder(obj, this), 12);
    }

    /**
     * Splits the stored value on "|" and drops blank parts, so "a||b" gives [a, b]. A null stored
     * value gives the empty list.
     */
    public final List<String> getFavorites() {
        String stored = SettingKeys.lockOnTaskPref.getString();
        if (stored != null) {
            // a value starting with "[" is not read as a "|"-separated list
            if (StringsKt.startsWith(stored, "[", false)) {
                stored = null;
            }
            if (stored != null) {
                Iterable parts = StringsKt.split(stored, new String[]{"|"}, false, 0);
                List list = new ArrayList();
                for (Object obj : parts) {
                    String cleanOrNull = app.http.JsonUtils.nullIfBlank((String) obj);
                    if (cleanOrNull != null) {
                        list.add(cleanOrNull);
                    }
                }
                return list;
            }
        }
        // The shared empty list cannot be added to; callers should copy it before changing it.
        return (List) EmptyList.INSTANCE;
    }

    /**
     * Uses the given action as is, unlike the masked constructor above.
     */
    public JustStartedRow(Activity activity, Function0<Unit> action) {
        super(action, false, false);
        this.activity = activity;
    }
}
