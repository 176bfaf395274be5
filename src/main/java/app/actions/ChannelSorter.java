/*
 * Compares channels, categories, episodes and VOD items with each other and with other types.
 * SortComparator picks one of four compare methods from the runtime type of its first argument.
 * Each method ranks the second argument by a chain of keys and moves to the next key only on a
 * tie. The static volatile fields are shared sort settings, read at comparison time so that writes
 * from other threads are seen. Per-item metadata comes from TaskScheduler.metaStore.
 */
package app.actions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.background.tasks.CatMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.content.Episode;
import app.dlna.VodItem;
import app.epg3.Epg;

import java.util.Comparator;


public final class ChannelSorter {

    /**
     * Shared instance through which SortComparator reaches the compare methods.
     */
    public static final ChannelSorter instance = new ChannelSorter();

    /**
     * Sort field for channel and category comparisons when a SortComparator has no mode of its
     * own.
     */
    public static volatile SortField sortMode = SortField.Frequency;

    /**
     * Passed to compareChannel as the flagged-first switch when a SortComparator has no descending
     * value; true puts flagged channels ahead of unflagged ones.
     */
    public static volatile boolean ascending = true;

    /**
     * Read only in Number mode, where it makes a flagged channel's duration count as 0.
     */
    public static volatile boolean favoritesFirst = false;

    /**
     * Read only in Number mode; when true, every channel's duration counts as 0, so that step
     * always ties.
     */
    public static volatile boolean sortingDisabled = false;

    public static volatile boolean enabled = true;

    /**
     * Ranks a category against another item. Another Category goes through type order, metadata
     * order, the sortMode key, type sortOrder and name. Episodes and VOD items are compared by
     * name against their title only.
     */
    public final int compareCategory(Category category, Object obj) {
        if (obj instanceof Category) {
            int priority = category.typeOrder();
            int priority2 = ((Category) obj).typeOrder();
            // Type order applies only when at least one side is nonzero, and the larger value
            // sorts first: 3 against 1 gives -1. Two zeros go straight to the metadata order.
            if (priority != 0 || priority2 != 0) {
                if (priority < priority2) {
                    return 1;
                }
                if (priority > priority2) {
                    return -1;
                }
            }
            MetaStore metaStore = TaskScheduler.metaStore;
            CatMeta entry = metaStore.getEntry(category);
            CatMeta entry2 = metaStore.getEntry((Category) obj);
            Integer order = entry.order;
            Integer order2 = entry2.order;
            // Explicit metadata order sorts ascending. A missing order becomes Integer.MAX_VALUE,
            // so ordered categories come before unordered ones and two unordered ones tie.
            Number c = Intrinsics.compare(order != null ? order.intValue() : Integer.MAX_VALUE, order2 != null ? order2.intValue() : Integer.MAX_VALUE);
            // A zero result is turned into null so the chain moves to the next key; the same
            // pattern repeats for each key below.
            if (!(c.intValue() != 0)) {
                c = null;
            }
            if (c != null) {
                return c.intValue();
            }
            int ordinal = sortMode.ordinal();
            Integer cnt = entry.cnt;
            Integer cnt2 = entry2.cnt;
            // The tie-break depends on the sortMode ordinal. 2 (Name) uses natural name order and
            // 1 (Provider) sorts sortIndex ascending. Any other mode compares counts in reverse,
            // with null as 0, so a category with cnt 5 comes before one with cnt 3.
            Number c2 = (ordinal == 2 ? NaturalOrderComparator.INSTANCE.compare(category.name, ((Category) obj).name) : ordinal == 1 ? Intrinsics.compare(category.sortIndex, ((Category) obj).sortIndex) : Intrinsics.compare(cnt2 != null ? cnt2.intValue() : 0, cnt != null ? cnt.intValue() : 0));
            if (!(c2.intValue() != 0)) {
                c2 = null;
            }
            if (c2 != null) {
                return c2.intValue();
            }
            // Remaining ties fall back to the type's sortOrder and then to natural name order;
            // only pairs equal on every key return 0.
            Number c3 = Intrinsics.compare(category.type.sortOrder, ((Category) obj).type.sortOrder);
            if (!(c3.intValue() != 0)) {
                c3 = null;
            }
            if (c3 != null) {
                return c3.intValue();
            }
            Number c4 = NaturalOrderComparator.INSTANCE.compare(category.name, ((Category) obj).name);
            if (!(c4.intValue() != 0)) {
                c4 = null;
            }
            if (c4 != null) {
                return c4.intValue();
            }
            return 0;
        } else if (obj instanceof Episode) {
            return NaturalOrderComparator.INSTANCE.compare(category.name, ((Episode) obj).getDisplayTitle());
        } else {
            if (obj instanceof VodItem) {
                return NaturalOrderComparator.INSTANCE.compare(category.name, ((VodItem) obj).info.title);
            }
            // A category sorts after a channel and ties with any other type.
            return !(obj instanceof Channel) ? 0 : 1;
        }
    }

    /**
     * Compares title, then season number, then episode number. An Episode's season takes the
     * seasonNumber slot and its episode takes the episodeNumber slot. Category2 counts as 0 and 0.
     * A channel always sorts first; unknown types tie.
     */
    public final int compareVod(VodItem vodItem, Object obj) {
        String category2;
        int i;
        int episodeNumber;
        if (!(obj instanceof Category2)) {
            if (!(obj instanceof Channel)) {
                if (obj instanceof Episode) {
                    Episode episode = (Episode) obj;
                    category2 = episode.getDisplayTitle();
                    int i2 = episode.season;
                    i = episode.episode;
                    episodeNumber = i2;
                } else if (!(obj instanceof VodItem)) {
                    return 0;
                } else {
                    Epg info = ((VodItem) obj).info;
                    String str = info.title;
                    int i3 = info.seasonNumber;
                    i = info.episodeNumber;
                    episodeNumber = i3;
                    category2 = str;
                }
            } else {
                return 1;
            }
        } else {
            category2 = ((Category2) obj).name;
            i = 0;
            episodeNumber = 0;
        }
        Number c = NaturalOrderComparator.INSTANCE.compare(vodItem.info.title, category2);
        if (!(c.intValue() != 0)) {
            c = null;
        }
        if (c != null) {
            return c.intValue();
        }
        Number c2 = Intrinsics.compare(vodItem.info.seasonNumber, episodeNumber);
        if (!(c2.intValue() != 0)) {
            c2 = null;
        }
        if (c2 != null) {
            return c2.intValue();
        }
        Number c3 = Intrinsics.compare(vodItem.info.episodeNumber, i);
        if (!(c3.intValue() != 0)) {
            c3 = null;
        }
        if (c3 != null) {
            return c3.intValue();
        }
        return 0;
    }

    /**
     * Episodes order by display title, then season, then episode number, then start time. Against
     * other types only the title is compared, except that a channel always comes first and unknown
     * types tie.
     */
    public final int compareEpisode(Episode episode, Object obj) {
        if (obj instanceof Episode) {
            Number c = NaturalOrderComparator.INSTANCE.compare(episode.getDisplayTitle(), ((Episode) obj).getDisplayTitle());
            if (!(c.intValue() != 0)) {
                c = null;
            }
            if (c != null) {
                return c.intValue();
            }
            Number c2 = Intrinsics.compare(episode.season, ((Episode) obj).season);
            if (!(c2.intValue() != 0)) {
                c2 = null;
            }
            if (c2 != null) {
                return c2.intValue();
            }
            Number c3 = Intrinsics.compare(episode.episode, ((Episode) obj).episode);
            if (!(c3.intValue() != 0)) {
                c3 = null;
            }
            if (c3 != null) {
                return c3.intValue();
            }
            // Last key: the earlier startSeconds sorts first, and equal starts give 0.
            long j = episode.startSeconds;
            long j2 = ((Episode) obj).startSeconds;
            return j < j2 ? -1 : j == j2 ? 0 : 1;
        } else if (obj instanceof Category2) {
            return NaturalOrderComparator.INSTANCE.compare(episode.getDisplayTitle(), ((Category2) obj).name);
        } else {
            if (obj instanceof Channel) {
                return 1;
            }
            if (obj instanceof VodItem) {
                return NaturalOrderComparator.INSTANCE.compare(episode.getDisplayTitle(), ((VodItem) obj).info.title);
            }
            return 0;
        }
    }

    /**
     * Ranks a channel against another item using the given sortField, where z turns on the
     * flagged-first step. A channel comes before episodes, Category2 items and VOD items, and ties
     * with anything else.
     */
    public final int compareChannel(Channel channel, Object obj, SortField sortField, boolean z) {
        if (obj instanceof Channel) {
            MetaStore metaStore = TaskScheduler.metaStore;
            Integer minLimit = metaStore.getMinLimit(channel);
            // A lower getMinLimit comes first. A channel with no limit counts as
            // Integer.MAX_VALUE, so 12 against none gives -1 and limited channels precede
            // unlimited ones.
            int intValue = minLimit != null ? minLimit.intValue() : Integer.MAX_VALUE;
            Integer minLimit2 = metaStore.getMinLimit((Channel) obj);
            Number c = Intrinsics.compare(intValue, minLimit2 != null ? minLimit2.intValue() : Integer.MAX_VALUE);
            if (!(c.intValue() != 0)) {
                c = null;
            }
            if (c != null) {
                return c.intValue();
            }
            boolean isAnyFlagged = metaStore.isAnyFlagged(channel);
            boolean isAnyFlagged2 = metaStore.isAnyFlagged((Channel) obj);
            // With z true, a channel for which isAnyFlagged holds sorts before one for which it
            // does not. With z false this step is skipped, and flags matter only through
            // favoritesFirst in Number mode.
            if (z) {
                if (isAnyFlagged && !isAnyFlagged2) {
                    return -1;
                }
                if (isAnyFlagged2 && !isAnyFlagged) {
                    return 1;
                }
            }
            int ordinal = sortField.ordinal();
            Number number = null;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    number = Intrinsics.compare(metaStore.getMinSortOrder(channel), metaStore.getMinSortOrder((Channel) obj));
                } else if (ordinal == 2) {
                    number = NaturalOrderComparator.INSTANCE.compare(Channel.stripNamePrefix(channel.name), Channel.stripNamePrefix(((Channel) obj).name));
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    int i = 0;
                    // In Number mode a side's duration is forced to 0 when sortingDisabled is set,
                    // or when favoritesFirst is set and that side is flagged. That moves it behind
                    // channels with a positive duration.
                    int minDuration = (sortingDisabled || (favoritesFirst && isAnyFlagged)) ? 0 : MetaStore.getMinDuration(metaStore, channel, null, false, 2);
                    if (!(sortingDisabled || (favoritesFirst && isAnyFlagged2))) {
                        i = MetaStore.getMinDuration(metaStore, (Channel) obj, null, false, 2);
                    }
                    // A positive duration precedes a non-positive one. Two positives compare by
                    // their difference, so 30 against 45 gives -15 and the shorter comes first.
                    // Two non-positive values tie.
                    if (minDuration <= 0 || i > 0) {
                        if (minDuration > 0 || i <= 0) {
                            number = (minDuration <= 0 || i <= 0) ? 0 : Integer.valueOf(minDuration - i);
                        } else {
                            number = 1;
                        }
                    } else {
                        number = -1;
                    }
                }
            } else {
                // Frequency mode uses the channel's own maxIndex and falls back to
                // metaStore.getMaxIndex. The other side is passed first so the higher value sorts
                // first: 0.8 against 0.5 gives -1.
                Double d = channel.maxIndex;
                double doubleValue = d != null ? d.doubleValue() : metaStore.getMaxIndex(channel);
                Double d2 = ((Channel) obj).maxIndex;
                number = Double.compare(d2 != null ? d2.doubleValue() : metaStore.getMaxIndex((Channel) obj), doubleValue);
            }
            if (!(number.intValue() != 0)) {
                number = null;
            }
            if (number != null) {
                return number.intValue();
            }
            // Ties in the chosen field fall back to the names as returned by
            // Channel.stripNamePrefix, and finally to each channel's order field.
            Number c2 = NaturalOrderComparator.INSTANCE.compare(Channel.stripNamePrefix(channel.name), Channel.stripNamePrefix(((Channel) obj).name));
            if (!(c2.intValue() != 0)) {
                c2 = null;
            }
            if (c2 != null) {
                return c2.intValue();
            }
            return Intrinsics.compare(channel.order, ((Channel) obj).order);
        } else if (obj instanceof Episode) {
            return -1;
        } else {
            if (obj instanceof Category2) {
                return -1;
            }
            if (obj instanceof VodItem) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Comparator entry point: nulls sort before everything and two nulls tie. After that, the
     * first argument's type picks the compare method, and a first argument of any other type ties
     * with everything.
     */
    public static final class SortComparator implements Comparator<Object> {
        public final Boolean descending;
        public final SortField mode;

        /**
         * A set bit 1 in i leaves mode null, so compare reads the current global sortMode on each
         * call. descending is always set to null, so compare uses ChannelSorter.ascending as the
         * flagged-first switch.
         */
        public SortComparator(SortField sortField, Boolean bool, int i) {
            this.mode = ((i & 1) == 0) ? sortField : null;
            this.descending = null;
        }

        @Override // java.util.Comparator
        public int compare(Object obj, Object obj2) {
            if (obj == null && obj2 == null) {
                return 0;
            }
            if (obj == null && obj2 != null) {
                return -1;
            }
            if (obj2 == null) {
                return 1;
            }
            if (obj instanceof Episode) {
                return ChannelSorter.instance.compareEpisode((Episode) obj, obj2);
            }
            if (obj instanceof Channel) {
                ChannelSorter channelSorter = ChannelSorter.instance;
                Channel channel = (Channel) obj;
                SortField sortField = this.mode;
                return channelSorter.compareChannel(channel, obj2, sortField == null ? ChannelSorter.sortMode : sortField, this.descending != null ? this.descending.booleanValue() : ChannelSorter.ascending);
            } else if (obj instanceof Category) {
                return ChannelSorter.instance.compareCategory((Category) obj, obj2);
            } else {
                if (obj instanceof VodItem) {
                    return ChannelSorter.instance.compareVod((VodItem) obj, obj2);
                }
                return 0;
            }
        }
    }

    /**
     * Ordinals matter: compareChannel switches on 0 to 3 and compareCategory checks 1 and 2, so
     * reordering these constants changes both sort orders.
     */
    public enum SortField {
        Frequency,
        Provider,
        Name,
        Number
    }
}
