/*
 * Holds a process-wide grouping of duplicate channels. cache maps each channel to a group key and
 * each key to a GroupEntry whose members list puts the preferred channel first. RebuildCacheTask
 * fills it. resolveChannel and getSiblings read it. select$default reorders a group and can store
 * the choice as dup1 in TaskScheduler.metaStore. findPlayable uses these to switch to a sibling
 * whose archive covers an Epg start.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.actions.ChannelManager;
import app.content.Channel;
import app.epg3.Epg;
import app.player3.OttApplication;
import app.settings.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import wl.beast.reloaded.R;

public final class PlaylistCache {
    public static final PlaylistCache INSTANCE = new PlaylistCache();
    /**
     * Mask 3 sets both bits, so the starting state is two empty HashMaps and isEmpty() is true
     * until RebuildCacheTask assigns a filled state.
     */
    public static CacheState cache = new CacheState(null, null, 3);

    /**
     * Moves channel to the front of its group. Bits 2 and 4 of i force z and z2 to false, so i = 6
     * from findPlayable turns both off. A channel with no key or no group changes nothing. If
     * channel is not among the members, it is still inserted first and the group grows by one.
     */
    public static void select$default(PlaylistCache playlistCache, Channel channel, boolean z, boolean z2, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 4) != 0) {
            z2 = false;
        }
        if (!cache.isEmpty()) {
            String str = cache.channelKeys.get(channel);
            if (str != null) {
                GroupEntry groupEntry = cache.groups.get(str);
                if (groupEntry != null) {
                    if (z2) {
                        // Mark this channel as the chosen duplicate and clear the mark on the others
                        MetaStore metaStore = TaskScheduler.metaStore;
                        // The chosen channel always gets dup1 = TRUE and a sync check; the loop
                        // below calls runIfDue only for members whose flag actually changes.
                        metaStore.getItem(channel).dup1 = Boolean.TRUE;
                        metaStore.itemSyncer.runIfDue();
                        ArrayList<Channel> others = new ArrayList<>();
                        for (Channel member : groupEntry.members) {
                            if (!Intrinsics.areEqual(member, channel)) {
                                others.add(member);
                            }
                        }
                        for (Channel channel2 : others) {
                            MetaStore store = TaskScheduler.metaStore;
                            ChannelMeta item = store.getItem(channel2);
                            if (item.dup1 != null) {
                                item.dup1 = null;
                                store.itemSyncer.runIfDue();
                            }
                        }
                    }
                    // A fresh list is built and assigned, so a members list already handed out by
                    // getSiblings keeps its old order.
                    List<Channel> arrayList = new ArrayList<>(groupEntry.members);
                    // With z, the element returned by CollectionsKt.first is moved to the end before channel
                    // is put first.
                    if (z) {
                        Channel channel3 = CollectionsKt.first(arrayList);
                        arrayList.remove(channel3);
                        arrayList.add(channel3);
                    }
                    // Example: members [A, B, C] with channel C become [C, A, B]; with z, A first
                    // moves to the end giving [B, C, A], then the result is [C, B, A].
                    arrayList.remove(channel);
                    arrayList.add(0, channel);
                    groupEntry.members = arrayList;
                }
            }
        }
    }

    /**
     * Returns the first member of the channel's group, which select$default and RebuildCacheTask
     * keep as the preferred duplicate. An empty cache, a missing key or a missing group returns
     * the channel itself.
     */
    public final Channel resolveChannel(Channel channel) {
        if (cache.isEmpty()) {
            return channel;
        }
        String str = cache.channelKeys.get(channel);
        if (str == null) {
            return channel;
        }
        GroupEntry groupEntry = cache.groups.get(str);
        if (groupEntry != null) {
            List<Channel> members = groupEntry.members;
            if (members != null) {
                Channel channel2 = CollectionsKt.first(members);
                if (channel2 != null) {
                    return channel2;
                }
            }
        }
        return channel;
    }

    /**
     * Usable means hasArchive and getArchiveStart() <= epg.startTime. Otherwise the first usable
     * sibling is selected and paired with a copy of epg carrying its number. Returns null once a
     * message may have been shown.
     */
    public final Pair<Epg, Channel> findPlayable(Activity activity, Channel channel, Epg epg) {
        if (channel.hasArchive && channel.getArchiveStart() <= epg.startTime) {
            return new Pair<>(epg, channel);
        }
        // getSiblings returns null for channels in no group, so those go straight to the messages
        // below.
        List<Channel> siblings = getSiblings(channel);
        if (siblings != null) {
            Iterator<Channel> it = siblings.iterator();
            Channel channel3;
            do {
                if (!it.hasNext()) {
                    channel3 = null;
                    break;
                }
                channel3 = it.next();
            } while (!(channel3.hasArchive && channel3.getArchiveStart() <= epg.startTime));
            if (channel3 != null) {
                // Making the found sibling lead its group means later resolveChannel calls return
                // it too.
                select$default(INSTANCE, channel3, false, false, 6);
                return new Pair<>(Epg.copy$default(epg, channel3.number, null, 2, null), channel3);
            }
        }
        // Reaching here means the original channel failed the archive test: either it has no
        // archive, or, when hasArchive is true, its archive starts after epg.startTime. The
        // else-if therefore always holds in that second case.
        if (!channel.hasArchive) {
            ChannelManager uiHelper = ChannelManager.instance;
            uiHelper.showMessage(activity, OttApplication.getInstance().getString(R.string.error_archive_not_supported_this_channel), null);
        } else if (channel.getArchiveStart() > epg.startTime) {
            ChannelManager uiHelper = ChannelManager.instance;
            uiHelper.showMessage(activity, OttApplication.getInstance().getString(R.string.err_archive_is_shorter), null);
        }
        return null;
    }

    /**
     * Returns the group's stored members list itself, not a copy, and only when it has two or more
     * entries; otherwise null.
     */
    public final List<Channel> getSiblings(Channel channel) {
        if (cache.isEmpty()) {
            return null;
        }
        CacheState state = cache;
        HashMap<String, GroupEntry> groups = state.groups;
        String str = state.channelKeys.get(channel);
        if (str == null) {
            return null;
        }
        List<Channel> list = null;
        GroupEntry groupEntry = groups.get(str);
        if (groupEntry != null) {
            List<Channel> members = groupEntry.members;
            if (members != null && members.size() >= 2) {
                list = members;
            }
        }
        return list;
    }

    /**
     * Only when merging duplicates is enabled and the application is busy is RebuildCacheTask
     * scheduled. In every other case the cache is replaced with empty maps, which makes every
     * lookup fall back to the channel itself.
     */
    public final void rebuild() {
        if (AppSettings.getBoolean(AppSettings.MERGE_DUPLICATES, false, 1, null)) {
            OttApplication ottApplication = OttApplication.NONE;
            if (OttApplication.getInstance().isBusy()) {
                TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
                taskScheduler.schedule(10, RebuildCacheTask.instance);
                return;
            }
        }
        cache = new CacheState(null, null, 3);
    }

    /**
     * channelKeys maps channel to group key and groups maps key to GroupEntry. RebuildCacheTask
     * fills both from the same groups, so each key in channelKeys has an entry in groups.
     */
    public static final class CacheState {
        public final Map<Channel, String> channelKeys;
        public final HashMap<String, GroupEntry> groups;

        public CacheState(Map<Channel, String> channelKeys, HashMap<String, GroupEntry> groups) {
            this.channelKeys = channelKeys;
            this.groups = groups;
        }

        /**
         * The map arguments are not used. Bit 1 of i makes channelKeys a new HashMap and bit 2
         * does the same for groups; a clear bit leaves that field null.
         */
        public CacheState(Map map, HashMap hashMap, int i) {
            HashMap hashMap1 = (i & 1) != 0 ? new HashMap<>() : null;
            HashMap hashMap2 = (i & 2) != 0 ? new HashMap<>() : null;
            this.channelKeys = hashMap1;
            this.groups = hashMap2;
        }

        /**
         * Only channelKeys is checked; groups is not consulted.
         */
        public final boolean isEmpty() {
            return this.channelKeys.isEmpty();
        }
    }

    /**
     * head is set to the first member when built, but select$default replaces members without
     * touching head. resolveChannel therefore reads the members list, not head.
     */
    public static final class GroupEntry {
        public Channel head;
        public List<Channel> members;

        public GroupEntry(Channel head, List<Channel> members) {
            this.head = head;
            this.members = members;
        }
    }
}
