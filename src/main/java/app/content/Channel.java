/*
 * Holds one playable channel: its number, which alone decides equality and hashing, its name,
 * category, stream and EPG fields, and free-form extras. Display names come from stripNamePrefix,
 * with an optional provider suffix when several accounts are active. Sorting goes through
 * ChannelSorter. Position lookups use ChannelRepository behind a one-entry cache. Catch-up start
 * times use RequestScheduler's clock offset, together with the playlist source that
 * ProviderRepository finds for the channel.
 */
package app.content;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.actions.ChannelSorter;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.playback.MediaCategory;
import app.playback.PlaylistSource;
import app.playback.ProviderRepository;
import app.player3.NameUtils;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.settings.ViewUtils;

import app.http.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;




public final class Channel implements Serializable, Comparable<Object> {
	public String number      = "";
	public String name        = "";
	public          String epgId;       // optional name to match epg channel when different from 'name'
	public          String epgTag;
	public          String externalId;  // the portal's own id of the channel, when number holds another key
	public          Category category;
	public          String logo;
	public          String description;
	public          String url;
	/**
	 * Concurrent map, so extras can be read and written from several threads; putExtra keeps blank
	 * values out of it.
	 */
	public final ConcurrentHashMap<String, String> extras = new ConcurrentHashMap<>();
	public int        order = Integer.MAX_VALUE;
	public int        pinnedIndex;  // the channel's number in its playlist, 0 when it has none
	public boolean    isNew;
	public boolean    hasArchive;
	public Long       archiveMs;
	public int        accountId;

	/**
	 * Category paired with the channel's zero-based index in it; indexIn adds one on a hit but
	 * never fills this in itself.
	 */
	public transient Pair<? extends Category, Integer> indexCache;
	public transient List<? extends Epg>  epgPrograms;
	public transient Double  rating;
	/** The sort weight MetaStore.getMaxIndex gave the channel, kept for sorting. */
	public transient Double  maxIndex;

	/**
	 * A null or blank value removes the key instead of storing an empty entry.
	 */
	public final void putExtra(String key, String value) {
		if (value != null && !StringsKt.isBlank(value)) extras.put(key, value);
		else extras.remove(key);
	}

	/**
	 * Runs only while ChannelSorter.enabled; otherwise the input comes back unchanged.
	 */
	public final static String stripNamePrefix(String input) {
		if (!ChannelSorter.enabled) return input;
		String strip = input;
		if (StringsKt.contains(strip, ':', false)) {
			String newStrip = StringsKt.trim(StringsKt.substringAfterLast(strip, ':', strip)).toString();
			// The tail after the last ':' wins only if it is longer than the head: "UK: BBC One"
			// becomes "BBC One", but "Sports: UK" stays as it is.
			if (newStrip.length() > 0 && newStrip.length() > StringsKt.substringBeforeLast(strip, ':', strip).length())
				strip = newStrip;
		}
		// Applied to the result of the ':' step, with the same longer-tail rule for '|'.
		if (StringsKt.contains(strip, '|', false)) {
			String newStrip = StringsKt.trim(StringsKt.substringAfterLast(strip, '|', strip)).toString();
			if (newStrip.length() > 0 && newStrip.length() > StringsKt.substringBeforeLast(strip, '|', strip).length())
				strip = newStrip;
		}
		// A trailing bracket group is dropped only when '[' is not the first character: "BBC One
		// [HD]" becomes "BBC One", while "[HD]" stays.
		if (StringsKt.endsWith(strip, ']', false) && StringsKt.indexOf(strip, '[', 0, false) > 0) {
			String newStrip = StringsKt.trim(StringsKt.substringBeforeLast(strip, '[', strip)).toString();
			if (newStrip.length() > 0) strip = newStrip;
		}
		return strip;
	}

	public final String getDisplayName() {
		if (NameUtils.toggled) {
			ArrayList<String> arrayList = (ArrayList) NameUtils.groupNames.getValue();
			// abs of the remainder keeps the index inside the list even when the hash is negative.
			return arrayList.get(Math.abs(number.hashCode() % arrayList.size()));
		}
		String name = stripNamePrefix(this.name);
		if (ProviderRepository.INSTANCE.hasMultipleActive() && !TaskScheduler.paused && OttApplication.getInstance().isBusy() && AppSettings.isEnabled(AppSettings.appendProviderName, false, 1, null)) {
			ProviderRepository.Account preset = ProviderRepository.INSTANCE.findAccountById(accountId, false);
			// No suffix when the account is unknown or is the only one; otherwise "BBC One" turns
			// into "BBC One (account name)".
			if (preset == null || ProviderRepository.allAccounts.size() == 1) return name;
			name = MediaDrmFactory.appendWithSuffix(ViewUtils.concatBuilder(name, " ("), preset.name, ')');
		}
		return name;
	}

	/**
	 * Sets number: either the trimmed value when it is not blank, or the fallback
	 * lowercased with the default locale.
	 */
	public final void setNumber(String value, String fallback) {
		if (value != null && !StringsKt.isBlank(value)) {
			// trim characters up to and including ' ' from both ends
			int start = 0;
			int end = value.length() - 1;
			boolean startFound = false;
			while (start <= end) {
				// Every character with a code up to 32 counts as whitespace, so "  101\t" gives
				// "101".
				boolean match = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
				if (!startFound) {
					if (!match) startFound = true;
					else start++;
				} else if (!match) break;
				else end--;
			}
			this.number = value.subSequence(start, end + 1).toString();
			return;
		}
		// An empty fallback is kept as it is; any other fallback is lowercased.
		this.number = (fallback.length() == 0) ? fallback : fallback.toLowerCase(Locale.getDefault());
	}

	@Override public int compareTo(Object entity) { return ChannelSorter.instance.compareChannel(this, entity, ChannelSorter.sortMode, ChannelSorter.ascending); }
	/**
	 * Matches equals, which also compares only number, so channels with equal numbers share a
	 * hash.
	 */
	@Override public int hashCode()               { return number.hashCode(); }

	@Override public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj != null && Intrinsics.areEqual(Channel.class, obj.getClass())) return Intrinsics.areEqual(number, ((Channel) obj).number);
		return false;
	}

	public final long getArchiveStart() {
		// The start of the catch-up window, in milliseconds on the offset-corrected clock. hasArchive
		// marks a channel with catch-up and archiveMs holds its window; without a window of its
		// own, the source's catch-up hours (getArchiveHours) count. Other channels get the current time.
		if (!hasArchive) return System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
		Long archive = archiveMs;
		// archiveMs is a duration in milliseconds: 7200000 places the start two hours before the
		// corrected now.
		if (archive != null) return System.currentTimeMillis() + RequestScheduler.clockOffsetMs - archive;
		PlaylistSource p = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this, false, 2);
		// With 48 archive hours the start is 172800000 ms before the corrected now; when no source
		// is found the corrected now is returned.
		return p != null ? System.currentTimeMillis() + RequestScheduler.clockOffsetMs - (long) (p.getArchiveHours() * 3600000L) : System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
	}

	/**
	 * Whether the channel has a number in its playlist (pinnedIndex). The code shows no more of
	 * what "pinned" means; this reading follows the field's name.
	 */
	public final boolean isPinned() {
		return pinnedIndex > 0;
	}

	public final boolean hasAdultAccess() {
		// True when extra "a" equals "1", when the category type is Adult, or when extra "p_k" is
		// present at all.
		return Intrinsics.areEqual(extras.get("a"), "1") || ((category != null ? category.type : null) == MediaCategory.Adult || extras.get("p_k") != null);
	}

	/**
	 * Returns true only while the parental lock is locked.
	 */
	public final boolean isVisibleInList() {
		if (ParentalLock.INSTANCE.isLocked()) {
			MetaStore metaStore = TaskScheduler.metaStore;
			// An explicit TRUE for restricted in the metadata is enough; an explicit FALSE
			// overrides hasAdultAccess, and no value at all falls back to it.
			if (Intrinsics.areEqual(metaStore.getItem(this).restricted, Boolean.TRUE) || !Intrinsics.areEqual(metaStore.getItem(this).restricted, Boolean.FALSE) && hasAdultAccess()) return true;
		}
		return false;
	}

	@Override public String toString() {
		// Produces for example "Channel 101 News/BBC One AN epg#7 of " followed by the provider's
		// account name, or "null" when no source or settings are found.
		StringBuilder sb = new StringBuilder().append("Channel ").append(number).append(' ').append(category != null ? category.name : null).append('/').append(name).append(' ').append(hasArchive ? "A" : "").append(isNew ? "N" : "").append(epgTag != null ? new StringBuilder().append("epg#").append(epgTag).toString() : "").append(" of ");
		String providerName = null;
		PlaylistSource p = ProviderRepository.findPlayerForPlaylist(ProviderRepository.INSTANCE, this, false, 2);
		if (p != null) {
			ProviderRepository.Account settings = p.getSettings();
			if (settings != null) providerName = settings.name;
		}
		return sb.append(providerName).toString();
	}

	public final void setEpgName(String epgName) {
		// An empty name, or one that equals the channel name ignoring case, leaves the existing
		// epgId untouched rather than clearing it.
		if (epgName != null && epgName.length() > 0 && !StringsKt.equals(epgName, name, true))
			this.epgId = epgName;
	}

	/**
	 * Returns a one-based position: index 0 gives 1, and a channel missing from the list gives
	 * defaultValue.
	 */
	public final int indexIn(int defaultValue, Category category) {
		Category target = category == null ? this.category : category;
		Pair<? extends Category, Integer> cached = indexCache;
		// A cache hit needs the cached category to equal the target by key.
		if (cached != null && Intrinsics.areEqual(cached.getFirst(), target)) {
			return cached.getSecond().intValue() + 1;
		}
		// On a miss the category's channel list is fetched again each call, and the result is not
		// cached.
		List list       = ChannelRepository.getChannels(TaskScheduler.channelRepository, category == null ? this.category : category, false, false, false, false, 30);
		int index = list.indexOf(this);
		return index != -1 ? index + 1 : defaultValue;
	}
}
